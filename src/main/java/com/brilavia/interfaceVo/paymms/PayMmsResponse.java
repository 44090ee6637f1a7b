package com.brilavia.interfaceVo.paymms;

import com.brilavia.BaseResponse;

/**
 * Adds the token the server issues with the SMS code.
 */
public class PayMmsResponse extends BaseResponse {
	// 令牌
	private String token;

	/**
	 * Null when the reply carries no token, the same as the inherited fields.
	 */
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
