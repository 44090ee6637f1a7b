package com.brilavia.interfaceVo.uploadpubkey;

import com.brilavia.BaseResponse;

/**
 * Carries the certNo and the user private key (Base64 PKCS#8) issued for a new user.
 */
public class UploadPubKeyResponse extends BaseResponse {
	// 证书号
	private String certNo;
	// 用户私钥
	private String privateKey;

	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	/**
	 * Save this with saveUserInfo. isNewUser treats the user as new until a non-empty key is
	 * stored under partnerUserId+merchantId.
	 */
	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

}
