/*
 * Describes one accepting bank for one card type, with its name and last-used time, as a
 * Serializable bean whose string fields are stored and returned unchanged.
 */
package com.brilavia.bean;

import java.io.Serializable;

/**
 * <b>功能说明：</b>受理银行信息，一个银行加一种卡类型
 * bankType is "1" for credit and "2" for debit.
 */
public class BankInfo implements Serializable {

	/**
	 * Fixed at 1, so serialized copies stay readable while the fields keep their shape; an
	 * incompatible change to the fields calls for a new value.
	 */
	private static final long serialVersionUID = 1L;
	// 银行编号
	private String bankId;
	// 银行名称
	private String bankName;
	// 卡类型 1信用卡 2借记卡
	private String bankType;
	// 最近使用时间
	private String lastUsedTime;

	public String getBankId() {
		return bankId;
	}
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBankType() {
		return bankType;
	}
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}
	public String getLastUsedTime() {
		return lastUsedTime;
	}
	public void setLastUsedTime(String lastUsedTime) {
		this.lastUsedTime = lastUsedTime;
	}
}
