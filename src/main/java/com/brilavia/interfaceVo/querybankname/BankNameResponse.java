/*
 * Reply of the bank-name query; it adds bankNames, filled from the reply's bankNames element text,
 * to the base code and message.
 */
package com.brilavia.interfaceVo.querybankname;

import com.brilavia.BaseResponse;

public class BankNameResponse extends BaseResponse {

    private String                 bankNames;
    public String getBankNames() {
        return bankNames;
    }

    public void setBankNames(String bankNames) {
        this.bankNames = bankNames;
    }
}
