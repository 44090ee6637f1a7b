/*
 * Carries the merchant's order fields and its order signature for the signature-check call, on top
 * of the BaseRequest header; values are stored as given.
 */
package com.brilavia.interfaceVo.ordercheck;

import com.brilavia.BaseRequest;

/**
 * Order signature check (M058); merchantDisplayName carries OrderInfo.merchantName.
 */
public class OrderCheckRequest extends BaseRequest {
	// 订单编号
	private String orderId;
	// 金额（分）
	private String amt;
	// 产品名称
	private String productName;
	// 产品数量
	private String total;
	// 商户名称
	private String merchantDisplayName;
	// 产品单价
	private String unitPrice;
	// 商户订单时间
	private String merchantOrderTime;
	// 订单签名串
	private String orderSign;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * amt, unitPrice and total are kept as strings, so the values go out exactly as the merchant
	 * supplied them, with amt in fen.
	 */
	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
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

	public String getMerchantDisplayName() {
		return merchantDisplayName;
	}

	public void setMerchantDisplayName(String merchantDisplayName) {
		this.merchantDisplayName = merchantDisplayName;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getMerchantOrderTime() {
		return merchantOrderTime;
	}

	public void setMerchantOrderTime(String merchantOrderTime) {
		this.merchantOrderTime = merchantOrderTime;
	}

	/**
	 * orderSign is stored as given; this class neither builds nor verifies it.
	 */
	public String getOrderSign() {
		return orderSign;
	}

	public void setOrderSign(String orderSign) {
		this.orderSign = orderSign;
	}

}
