/*
 * Serializable holder for one order's details, with merchant and product names, unit price,
 * quantity, amount, order time, order id, address and two signature strings. Every value is a
 * String and is stored as given, without parsing or checks.
 */
package com.brilavia.third;

import java.io.Serializable;

public class OrderInfo implements Serializable{
	
	/**
	 * Changing this number makes instances serialised under the old number fail to deserialise.
	 */
	private static final long serialVersionUID = 2L;
	
	// 订单地址
	private String orderAdress;
	// 商户名称
	private String merchantName;
	// 产品名称
	private String productName;
	// 产品单价
	private String unitPrice;
	// 产品数量
	private String total;
	// 产品金额
	private String amt;
	// 商户订单时间
	private String merchantOrderTime;
	// 订单编号
	private String orderId;
	// 控件订单签名串 
	private String orderSign;
	// 控件查询签名串
	private String querySign;
		
	/**
	 * Every field starts as null until a setter assigns it.
	 */
	public OrderInfo() {
		super();
	}
			
	/**
	 * The parameter order differs from the field order: orderAdress comes after orderId here. All
	 * parameters are Strings, so swapping two of them still compiles and only the stored values go
	 * wrong.
	 */
	public OrderInfo(String merchantName,
			String productName, String unitPrice, String total,
			String amt, String merchantOrderTime,
			String orderId, String orderAdress, String orderSign,
			String querySign) {
		super();
		this.merchantName = merchantName;
		this.productName = productName;
		this.unitPrice = unitPrice;
		this.total = total;
		this.amt = amt;
		this.merchantOrderTime = merchantOrderTime;
		this.orderId = orderId;
		this.orderAdress = orderAdress;
		this.orderSign = orderSign;
		this.querySign = querySign;
	}

	public String getOrderAdress() {
		return orderAdress;
	}
	public void setOrderAdress(String orderAdress) {
		this.orderAdress = orderAdress;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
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
	public String getAmt() {
		return amt;
	}
	public void setAmt(String amt) {
		this.amt = amt;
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

	public String getQuerySign() {
		return querySign;
	}

	public void setQuerySign(String querySign) {
		this.querySign = querySign;
	}
}
