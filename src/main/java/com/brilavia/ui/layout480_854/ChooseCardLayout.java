/*
 * Reuses the 480_800 bank chooser page and click listener for this screen size.
 */
package com.brilavia.ui.layout480_854;

/**
 * 选择银行页面，与 480_800 的相同
 */
public class ChooseCardLayout extends com.brilavia.ui.layout480_800.ChooseCardLayout {

	public interface ClickListener extends com.brilavia.ui.layout480_800.ChooseCardLayout.ClickListener {
	}
}
