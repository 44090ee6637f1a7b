/*
 * Carries everything needed to bind a card and ask for the payment SMS code in one call: the order
 * id and amount in fen, the card number or short number, the holder details and the token, on top
 * of the BaseRequest header. Setters store values unchanged, and the choice between pan and
 * shortPan is left to the caller through vaType.
 */
package com.brilavia.interfaceVo.bankbindandpaymms;

import com.brilavia.BaseRequest;

/**
 * Bind-and-SMS request (M063). Either pan (vaType 1) or shortPan (vaType 0) identifies the card.
 */
public class BankbindAndPayMmsRequest extends BaseRequest {
	// 手机号
	private String phoneNo;
	// 用户标识
	private String customerId;
	// 银行卡号
	private String pan;
	// 短卡号
	private String shortPan;
	// 金额（分）
	private String amt;
	// 订单编号
	private String orderId;
	// 银行编号
	private String bankId;
	// 证件类型
	private Integer idType;
	// 证件号
	private String id;
	// 持卡人姓名
	private String holderName;
	// 有效期
	private String expireDate;
	// CVV2
	private String cvv2;
	// 令牌
	private String token;
	// 卡号类型 1完整卡号 0短卡号
	private Integer vaType;

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getShortPan() {
		return shortPan;
	}

	public void setShortPan(String shortPan) {
		this.shortPan = shortPan;
	}

	/**
	 * amt is the amount in fen as a decimal string; for example "100" is one yuan, which
	 * CommonUtils.formatAmt shows as 1.00.
	 */
	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	/**
	 * idType is an Integer like vaType, so it stays null until it is set.
	 */
	public Integer getIdType() {
		return idType;
	}

	public void setIdType(Integer idType) {
		this.idType = idType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHolderName() {
		return holderName;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Integer rather than int, so a request built without setVaType carries null instead of 0,
	 * which would otherwise read as a short card number.
	 */
	public Integer getVaType() {
		return vaType;
	}

	public void setVaType(Integer vaType) {
		this.vaType = vaType;
	}

}
