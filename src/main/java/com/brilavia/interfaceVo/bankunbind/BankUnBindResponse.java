/*
 * Carries the unbind reply fields that BankUnBindPuller fills from the matching response tags, on
 * top of the BaseResponse code and message.
 */
package com.brilavia.interfaceVo.bankunbind;

import com.brilavia.BaseResponse;

public class BankUnBindResponse extends BaseResponse {
	private String shortPans; 
	private String bankIds;
	/**
	 * Starts as an empty string rather than null, so it reads empty when the reply has no
	 * unbindResults text.
	 */
	private String unbindResults="";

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
	 * 解绑结果
	 */
	public String getUnbindResults() {
		return unbindResults;
	}

	public void setUnbindResults(String unbindResults) {
		this.unbindResults = unbindResults;
	}
	
}
