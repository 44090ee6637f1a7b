/*
 * Request for the bank-name query; when set, bankIds becomes the bankIds element of the signed
 * msgContent.
 */
package com.brilavia.interfaceVo.querybankname;

import com.brilavia.BaseRequest;

public class BankNameRequest extends BaseRequest {

    private String bankIds;
    

    public String getBankIds() {
        return bankIds;
    }

    public void setBankIds(String bankIds) {
        this.bankIds = bankIds;
    }


}
