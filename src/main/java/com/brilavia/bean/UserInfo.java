package com.brilavia.bean;

/**
 * 当前用户信息：商户号、用户号、certNo及用户私钥
 * The private key is the Base64 PKCS#8 text returned by M056.
 */
public class UserInfo {
	// 商户用户号
	private String partnerUserId;
	// 商户号
	private String merchantId;
	// 证书号
	private String certNo;
	// 用户私钥
	private String userPrivateKey;

	/**
	 * isNewUser joins partnerUserId and merchantId to name the preferences file that holds the
	 * saved key.
	 */
	public String getPartnerUserId() {
		return partnerUserId;
	}
	public void setPartnerUserId(String partnerUserId) {
		this.partnerUserId = partnerUserId;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public String getCertNo() {
		return certNo;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}
	/**
	 * isNewUser loads this from storage. It stays null for a new user until a key is saved.
	 */
	public String getUserPrivateKey() {
		return userPrivateKey;
	}
	public void setUserPrivateKey(String userPrivateKey) {
		this.userPrivateKey = userPrivateKey;
	}
}
