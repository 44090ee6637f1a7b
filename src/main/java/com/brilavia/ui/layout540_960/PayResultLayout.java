package com.brilavia.ui.layout540_960;

/**
 * 支付结果页面，与 480_800 的相同
 */
public class PayResultLayout extends com.brilavia.ui.layout480_800.PayResultLayout {
}
