package com.brilavia.interfaceVo.querycardbin;

import com.brilavia.BaseResponse;

/**
 * Card BIN reply; fields the reply does not carry stay null.
 */
public class CardBinResponse extends BaseResponse {
	// 银行编号
	private String bankId;
	// 卡类型 1信用卡 2借记卡
	private String cardType;
	// 提示标识
	private String noticeFlag;

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	/**
	 * getBankName compares this with FusionCode.CREDIT_TYPE and DEBIT_TYPE. Any other value finds
	 * no bank name.
	 */
	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getNoticeFlag() {
		return noticeFlag;
	}

	public void setNoticeFlag(String noticeFlag) {
		this.noticeFlag = noticeFlag;
	}

}
