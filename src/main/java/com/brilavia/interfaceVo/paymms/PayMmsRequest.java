/*
 * Asks for a payment SMS code for one order and amount, naming the card by its full or short
 * number as vaType says, along with the phone, customer id and token, on top of the BaseRequest
 * header.
 */
package com.brilavia.interfaceVo.paymms;

import com.brilavia.BaseRequest;

/**
 * Pay SMS code request (M005).
 */
public class PayMmsRequest extends BaseRequest {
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
	// 卡号类型 1完整卡号 0短卡号
	private Integer vaType;
	// 令牌
	private String token;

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
	 * amt is in fen as a string; for example "2550" is shown as 25.50 by CommonUtils.formatAmt.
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

	/**
	 * Integer rather than int, so an unset vaType is null instead of 0, the value that marks a
	 * short card number.
	 */
	public Integer getVaType() {
		return vaType;
	}

	public void setVaType(Integer vaType) {
		this.vaType = vaType;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
