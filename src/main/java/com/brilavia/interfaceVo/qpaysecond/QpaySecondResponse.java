/*
 * Response type for the second quick-pay step; it adds nothing to BaseResponse.
 */
package com.brilavia.interfaceVo.qpaysecond;

import com.brilavia.BaseResponse;

public class QpaySecondResponse extends BaseResponse {

}
