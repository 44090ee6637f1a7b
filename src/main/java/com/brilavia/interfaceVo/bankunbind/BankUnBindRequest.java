/*
 * Holds the fields of a card unbind request; BankUnBindService writes each non-null one as an XML
 * element of the signed message content.
 */
package com.brilavia.interfaceVo.bankunbind;

import com.brilavia.BaseRequest;

public class BankUnBindRequest extends BaseRequest {
	private String shortPan; 
	private String customerId;
	private String bankId;
	
	/**
	 * Plural counterparts of shortPan and bankId, written as their own shortPans and bankIds
	 * elements after the single ones.
	 */
	private String shortPans;
	private String bankIds;

	/**
	 * 银行卡号
	 */
	public String getShortPans() {
		return shortPans;
	}

	public void setShortPans(String shortPans) {
		this.shortPans = shortPans;
	}
	/**
	 * 银行标识
	 */
	public String getBankIds() {
		return bankIds;
	}

	public void setBankIds(String bankIds) {
		this.bankIds = bankIds;
	}
	/**
	 * 银行卡号
	 */
	public String getShortPan() {
		return shortPan;
	}
	public void setShortPan(String shortPan) {
		this.shortPan = shortPan;
	}
	/**
	 * 用户标识
	 */
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	/**
	 * 银行标识
	 */
	public String getBankId() {
		return bankId;
	}
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}
	
}
