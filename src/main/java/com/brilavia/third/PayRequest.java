/*
 * Mutable holder for what a payment call needs. It holds the launching Activity, a Class, a View,
 * the callback package and class names, the meb code, merchant and partner-user ids, the card
 * fields, a URL and an OrderInfo. The constructor sets every field, and each field can be replaced
 * later through its setter. The class checks nothing and converts nothing.
 */
package com.brilavia.third;

import android.app.Activity;
import android.view.View;

public class PayRequest {
	
	/**
	 * Holding the Activity keeps it reachable for as long as this object is referenced.
	 */
	private Activity activity;
	private Class<?> myclass;
	private View v;
	//存储卡支付参数列表
	private String mebCode;
	private String merchantId;
	private String partnerUserId;
	//信用卡信息
	private String userCardBankId;
	private String userCardType;
	private String userCardId;
	private String memCardFullPan;
	
	private String callbackPackageName;
	private String callbackClassName;
	
	private String url;
	/**
	 * The OrderInfo is stored by reference, so later changes made through either holder show in
	 * both.
	 */
	private OrderInfo orderInfo;
	public String getCallbackPackageName() {
		return callbackPackageName;
	}

	public void setCallbackPackageName(String callbackPackageName) {
		this.callbackPackageName = callbackPackageName;
	}

	public String getCallbackClassName() {
		return callbackClassName;
	}

	public void setCallbackClassName(String callbackClassName) {
		this.callbackClassName = callbackClassName;
	}

	/**
	 * The argument order does not follow the field order: the callback names come right after the
	 * View, and memCardFullPan comes before url. Most arguments are Strings, so a swapped pair
	 * compiles without complaint.
	 */
	public PayRequest(Activity activity, Class<?> myclass, View v,
			String callbackPackageName, String callbackClassName,
			String mebCode, String merchantId,
			String partnerUserId,
			String userCardBankId, String userCardType, String userCardId,
			String memCardFullPan, String url, OrderInfo orderInfo) {
		super();
		this.activity = activity;
		this.myclass = myclass;
		this.v = v;
		this.mebCode = mebCode;
		this.merchantId = merchantId;
		this.partnerUserId = partnerUserId;
		this.userCardBankId = userCardBankId;
		this.userCardType = userCardType;
		this.userCardId = userCardId;
		this.url = url;
		this.orderInfo = orderInfo;
		this.callbackPackageName = callbackPackageName;
		this.callbackClassName = callbackClassName;
		this.memCardFullPan = memCardFullPan;
	}

	public String getMemCardFullPan() {
		return memCardFullPan;
	}

	public void setMemCardFullPan(String memCardFullPan) {
		this.memCardFullPan = memCardFullPan;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Class<?> getMyclass() {
		return myclass;
	}

	public void setMyclass(Class<?> myclass) {
		this.myclass = myclass;
	}

	public View getV() {
		return v;
	}

	public void setV(View v) {
		this.v = v;
	}

	public String getMebCode() {
		return mebCode;
	}

	public void setMebCode(String mebCode) {
		this.mebCode = mebCode;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getPartnerUserId() {
		return partnerUserId;
	}

	public void setPartnerUserId(String partnerUserId) {
		this.partnerUserId = partnerUserId;
	}

	public String getUserCardBankId() {
		return userCardBankId;
	}

	public void setUserCardBankId(String userCardBankId) {
		this.userCardBankId = userCardBankId;
	}

	public String getUserCardType() {
		return userCardType;
	}

	public void setUserCardType(String userCardType) {
		this.userCardType = userCardType;
	}

	public String getUserCardId() {
		return userCardId;
	}

	public void setUserCardId(String userCardId) {
		this.userCardId = userCardId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}
}
