/*
 * Adds the token and noticeFlag fields to BaseResponse. BankBindAndPayMmsPuller fills token, but
 * that puller never sets noticeFlag.
 */
package com.brilavia.interfaceVo.bankbindandpaymms;

import com.brilavia.BaseResponse;

public class BankbindAndPayMmsResponse extends BaseResponse {

    private String token;
    private String noticeFlag;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(String noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

}
