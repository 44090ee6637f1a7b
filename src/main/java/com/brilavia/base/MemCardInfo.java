package com.brilavia.base;

/**
 * 商户传入的卡信息
 * cardName defaults to "" because readers call equals on it without a null check.
 */
public class MemCardInfo {
	// 卡（银行）名称
	private String cardName = "";

	public String getCardName() {
		return cardName;
	}

	/**
	 * Stores the argument as given, so passing null replaces the empty default.
	 */
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
}
