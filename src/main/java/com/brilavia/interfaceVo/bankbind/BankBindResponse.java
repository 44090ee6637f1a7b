/*
 * Adds nothing to BaseResponse; BankBindPuller fills only its response code and message.
 */
package com.brilavia.interfaceVo.bankbind;

import com.brilavia.BaseResponse;

public class BankBindResponse extends BaseResponse {

}
