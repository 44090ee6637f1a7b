/*
 * Reply of the payment-result query; it adds payResult, taken from the reply's payResult element
 * text.
 */
package com.brilavia.interfaceVo.querypayresult;

import com.brilavia.BaseResponse;

public class QueryPayResultResponse extends BaseResponse {

	private String payResult;

	public String getPayResult() {
		return payResult;
	}

	public void setPayResult(String payResult) {
		this.payResult = payResult;
	}

}
