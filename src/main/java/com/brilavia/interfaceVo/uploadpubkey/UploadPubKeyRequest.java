/*
 * Carries the full merchant order, the merchant's order and query signatures and the signature
 * type for the new-user key call, on top of the BaseRequest header. Its reply holds the certNo and
 * private key that, kept in a UserInfo, CommonUtils.saveUserInfo and isNewUser persist and reload
 * for each partnerUserId plus merchantId.
 */
package com.brilavia.interfaceVo.uploadpubkey;

import com.brilavia.BaseRequest;

/**
 * New-user key request (M056). It carries the order and the merchant signatures and is not
 * signed itself.
 */
public class UploadPubKeyRequest extends BaseRequest {
	// 签名类型
	private String bizSignType;
	// 订单编号
	private String orderId;
	// 金额（分）
	private String amt;
	// 商户名称
	private String merchantDisplayName;
	// 产品名称
	private String productName;
	// 产品单价
	private String unitPrice;
	// 产品数量
	private String total;
	// 商户订单时间
	private String merchantOrderTime;
	// 订单签名串
	private String orderSign;
	// 查询签名串
	private String querySign;

	/**
	 * bizSignType names the scheme of orderSign and querySign; it is stored as given and not
	 * checked here.
	 */
	public String getBizSignType() {
		return bizSignType;
	}

	public void setBizSignType(String bizSignType) {
		this.bizSignType = bizSignType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * amt is in fen, kept as a string.
	 */
	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public String getMerchantDisplayName() {
		return merchantDisplayName;
	}

	public void setMerchantDisplayName(String merchantDisplayName) {
		this.merchantDisplayName = merchantDisplayName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getMerchantOrderTime() {
		return merchantOrderTime;
	}

	public void setMerchantOrderTime(String merchantOrderTime) {
		this.merchantOrderTime = merchantOrderTime;
	}

	public String getOrderSign() {
		return orderSign;
	}

	public void setOrderSign(String orderSign) {
		this.orderSign = orderSign;
	}

	/**
	 * querySign is a second merchant signature next to orderSign; both are passed through
	 * untouched.
	 */
	public String getQuerySign() {
		return querySign;
	}

	public void setQuerySign(String querySign) {
		this.querySign = querySign;
	}

}
