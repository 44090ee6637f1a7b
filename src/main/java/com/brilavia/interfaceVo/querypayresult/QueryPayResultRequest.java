/*
 * Request for the payment-result query. When set, orderId and termTxnTime each become an element
 * of the signed msgContent, in that order; a null field is left out.
 */
package com.brilavia.interfaceVo.querypayresult;

import com.brilavia.BaseRequest;

public class QueryPayResultRequest extends BaseRequest {

    private String orderId;
    
    private String termTxnTime;
    
    
    public String getTermTxnTime() {
		return termTxnTime;
	}
	public void setTermTxnTime(String termTxnTime) {
		this.termTxnTime = termTxnTime;
	}
	public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
