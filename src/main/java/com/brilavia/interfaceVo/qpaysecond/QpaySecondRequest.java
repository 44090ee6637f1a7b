/*
 * Carries a payment with a card that is already bound, named by its short number plus CVV2, with
 * the SMS code, token and order data, on top of the BaseRequest header; unlike QpayFirstRequest it
 * has no holder or identity fields.
 */
package com.brilavia.interfaceVo.qpaysecond;

import com.brilavia.BaseRequest;

/**
 * Payment with a bound card, identified by its short pan (M010).
 */
public class QpaySecondRequest extends BaseRequest {
	// 短卡号
	private String shortPan;
	// CVV2
	private String cvv2;
	// 订单编号
	private String orderId;
	// 金额（分）
	private String amt;
	// 短信验证码
	private String validateCode;
	// 令牌
	private String token;
	// 产品名称
	private String productName;
	// 产品数量
	private String total;
	// 终端交易时间
	private String termTxnTime;

	/**
	 * shortPan is the short number of a bound card, the same kind of value that
	 * CommonUtils.initBankInfo keeps for each bound card.
	 */
	public String getShortPan() {
		return shortPan;
	}

	public void setShortPan(String shortPan) {
		this.shortPan = shortPan;
	}

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * amt is in fen as a string; "1" becomes 0.01 after formatAmt.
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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getTermTxnTime() {
		return termTxnTime;
	}

	public void setTermTxnTime(String termTxnTime) {
		this.termTxnTime = termTxnTime;
	}

}
