package com.brilavia.ui;

import java.util.HashMap;

/**
 * 获取受理银行列表的回调，在主线程中调用。
 * 每次先回调名称数组，再回调 银行ID->名称 的表；没有的一类传 null。
 */
public interface OnRequestListener {

	/**
	 * @param credit 信用卡银行名称
	 * @param debit 借记卡银行名称
	 */
	void onFinish(String[] credit, String[] debit);

	/**
	 * @param credit 信用卡 银行ID->名称
	 * @param debit 借记卡 银行ID->名称
	 */
	void onFinish(HashMap<String, String> credit, HashMap<String, String> debit);
}
