/*
 * Response type for the first quick-pay step; it adds nothing to BaseResponse.
 */
package com.brilavia.interfaceVo.qpayfirst;

import com.brilavia.BaseResponse;

public class QpayFirstResponse extends BaseResponse {

}
