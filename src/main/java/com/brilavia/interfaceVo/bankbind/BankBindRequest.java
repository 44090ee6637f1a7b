/*
 * Carries the card, holder and contact data for the check-and-bind call, on top of the common
 * header that BaseRequest holds and CommonUtils.initCommonRequestData fills; setters store values
 * as given, with no validation.
 */
package com.brilavia.interfaceVo.bankbind;

import com.brilavia.BaseRequest;

/**
 * Check-and-bind request (M006). idType and isBind are always sent, so an unset value goes out
 * as "null".
 */
public class BankBindRequest extends BaseRequest {
	// 银行卡号
	private String pan;
	// 银行编号
	private String bankId;
	// 手机号
	private String phoneNo;
	// 证件类型
	private Integer idType;
	// 证件号
	private String id;
	// 持卡人姓名
	private String holderName;
	// 有效期
	private String expireDate;
	// CVV2
	private String cvv2;
	// 是否绑定
	private Integer isBind;

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * idType and isBind are Integer rather than int, so each stays null when the caller does not
	 * set it.
	 */
	public Integer getIdType() {
		return idType;
	}

	public void setIdType(Integer idType) {
		this.idType = idType;
	}

	/**
	 * id holds the identity document number, not a record key; idType gives its kind.
	 */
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

	/**
	 * expireDate is a plain string whose format is whatever the caller supplies, since nothing
	 * here parses it.
	 */
	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public Integer getIsBind() {
		return isBind;
	}

	public void setIsBind(Integer isBind) {
		this.isBind = isBind;
	}

}
