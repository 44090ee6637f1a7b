/*
 * Adds the verifyResult text read by OrderCheckPuller to the BaseResponse code and message.
 */
package com.brilavia.interfaceVo.ordercheck;

import com.brilavia.BaseResponse;

public class OrderCheckResponse extends BaseResponse {
	private String verifyResult;

	public String getVerifyResult() {
		return verifyResult;
	}

	public void setVerifyResult(String verifyResult) {
		this.verifyResult = verifyResult;
	}
}
