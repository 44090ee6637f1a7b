/*
 * Carries a first payment made with a full card number: the card and holder details, the SMS code
 * and token, and the order data, on top of the BaseRequest header. Setters keep values unchanged,
 * so every field is null until it is set.
 */
package com.brilavia.interfaceVo.qpayfirst;

import com.brilavia.BaseRequest;

/**
 * First payment with the full card number (M009).
 */
public class QpayFirstRequest extends BaseRequest {
	// 银行卡号
	private String pan;
	// 手机号
	private String phoneNo;
	// 令牌
	private String token;
	// 证件类型
	private Integer idType;
	// 证件号
	private String id;
	// 持卡人姓名
	private String holderName;
	// CVV2
	private String cvv2;
	// 有效期
	private String expireDate;
	// 订单编号
	private String orderId;
	// 金额（分）
	private String amt;
	// 短信验证码
	private String validateCode;
	// 产品名称
	private String productName;
	// 产品数量
	private String total;
	// 终端交易时间
	private String termTxnTime;

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * idType is an Integer, so it can be null when no identity type is chosen.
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

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * amt is in fen; for example "9999" is shown as 99.99 by CommonUtils.formatAmt.
	 */
	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * total is the product count as a string, not an amount.
	 */
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	/**
	 * termTxnTime is a free string; CommonUtils.getTimeNow gives the yyyyMMddHHmmss form that is
	 * used for reqTime in the header.
	 */
	public String getTermTxnTime() {
		return termTxnTime;
	}

	public void setTermTxnTime(String termTxnTime) {
		this.termTxnTime = termTxnTime;
	}

}
