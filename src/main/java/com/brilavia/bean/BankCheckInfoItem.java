/*
 * Holds one entry of the card-check table, with one string per input of the card page plus the
 * bank, card type and channel it applies to. Getters and setters store and return values
 * unchanged, with no checks or defaults, so every field is null until it is set.
 */
package com.brilavia.bean;

/**
 * M007返回的checkMap一项，按bankId+cardType存放
 * The input fields carry the FusionCode.INPUT_FLIAG_* codes that say which inputs the card page
 * shows or requires.
 */
public class BankCheckInfoItem {
	// 银行编号
	private String bankId;
	// 卡类型
	private String cardType;
	// 渠道编号
	private String chnnelCode;
	// 卡号
	private String pan;
	// CVV2
	private String cvv2;
	// 有效期
	private String expiredDate;
	// 证件类型
	private String idType;
	// 证件号
	private String idNumber;
	// 持卡人姓名
	private String cardHolderName;
	// 手机号
	private String mobile;
	// 短信验证码
	private String validateCode;
	private String supCard;

	public String getBankId() {
		return bankId;
	}
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	/**
	 * The property name derived from this getter is chnnelCode, not channelCode; renaming the
	 * getter changes that name.
	 */
	public String getChnnelCode() {
		return chnnelCode;
	}
	public void setChnnelCode(String chnnelCode) {
		this.chnnelCode = chnnelCode;
	}
	public String getPan() {
		return pan;
	}
	public void setPan(String pan) {
		this.pan = pan;
	}
	public String getCvv2() {
		return cvv2;
	}
	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}
	public String getExpiredDate() {
		return expiredDate;
	}
	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}
	public String getIdType() {
		return idType;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public String getCardHolderName() {
		return cardHolderName;
	}
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getValidateCode() {
		return validateCode;
	}
	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}
	/**
	 * Returned as stored, with no default, so it reads null until setSupCard is called.
	 */
	public String getSupCard() {
		return supCard;
	}
	public void setSupCard(String supCard) {
		this.supCard = supCard;
	}
}
