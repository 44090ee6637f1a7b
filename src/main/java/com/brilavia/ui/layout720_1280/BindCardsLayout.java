package com.brilavia.ui.layout720_1280;

/**
 * 已绑定银行卡列表页面，与 480_800 的相同
 */
public class BindCardsLayout extends com.brilavia.ui.layout480_800.BindCardsLayout {
}
