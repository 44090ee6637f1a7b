package com.brilavia.ui.layout480_854;

/**
 * 标题栏，与 480_800 的相同
 */
public class TopLayout extends com.brilavia.ui.layout480_800.TopLayout {
}
