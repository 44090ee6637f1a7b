package com.brilavia;

/**
 * 所有接口返回都要继承此返回类
 * "00" means success; fields the reply does not carry stay null.
 */
public class BaseResponse {
	/** 返回码 */
	private String responseCode;
	/** 返回信息 */
	private String responseMsg;

	/**
	 * Null when the reply carried no code, so call "00".equals(code) rather than
	 * code.equals("00").
	 */
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getResponseMsg() {
		return responseMsg;
	}
	public void setResponseMsg(String responseMsg) {
		this.responseMsg = responseMsg;
	}
}
