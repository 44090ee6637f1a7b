/*
 * Holds the header fields shared by every XML request sent over HTTP, plus a key and device
 * details. getPublicMsg turns the set fields into one XML fragment of header elements followed by
 * a deviceInfo block. Subclasses add their own fields and reuse this fragment.
 */
package com.brilavia;

import com.brilavia.interfaceVo.comm.MessageDevice;

/**
 * 进行http发送的请求都要继承此请求类
 *@ClassName: BaseRequest 
 *
 */
public class BaseRequest {
	/**
	 * The getter returns this same array and the setter stores the caller's array, so changes to
	 * it on either side are shared.
	 */
	private byte[] privateKey;
	public byte[] getPrivateKey() {
		return privateKey;
	}
	public void setPrivateKey(byte[] privateKey) {
		this.privateKey = privateKey;
	}
	/** 接口协议版本，固定值 */ 
	private String version;
	/** app的版本号*/
	private String appVersion;
	/** 接口类型 */
	private String bizType;
	/** 请求时间 */
	private String reqTime;
	/** 签名类型 */
	private String signType;
	/** 签名 */
	private String sign;
	/** 平台会员ID */
	private String mebCode;
	/** 取信设备信息 */
	private MessageDevice device;

	private String partnerUserId;
	/** 身份证号 */
	private String certNo;

	private String merchantId;
	
	private String publicMsg;
	
	
	/**
	 * Rebuilt on every call from the fields below. Elements appear in a fixed order: appVersion,
	 * version, reqTime, bizType, signType, sign, mebCode, merchantId, partnerUserId, certNo.
	 */
	public String getPublicMsg() {
		StringBuilder xmlStr = new StringBuilder();
        // A null field is left out entirely, but an empty string still writes an empty element.
        // For example, appVersion "1.0" with the other fields null gives
        // <appVersion>1.0</appVersion> followed by the deviceInfo block.
        if(this.getAppVersion()!=null){
            xmlStr.append("<appVersion>")
            .append(this.getAppVersion())
            .append("</appVersion>");
        }

		if(this.getVersion()!=null){
      		xmlStr.append("<version>")
      		.append(this.getVersion())
      		.append("</version>");
      	}

      	if(this.getReqTime()!=null){
      		xmlStr.append("<reqTime>")
      		.append(this.getReqTime())
      		.append("</reqTime>");
      	}
      	
      	if(this.getBizType()!=null){
			xmlStr.append("<bizType>")
			.append(this.getBizType())
			.append("</bizType>");
		}

      	if(this.getSignType()!=null){
      		xmlStr.append("<signType>")
      		.append(this.getSignType())
      		.append("</signType>");
      	}

      	if(this.getSign()!=null){
      		xmlStr.append("<sign>")
      		.append(this.getSign())
      		.append("</sign>");
      	}

     	if(this.getMebCode()!=null){
     		xmlStr.append("<mebCode>")
     		.append(this.getMebCode())
     		.append("</mebCode>");
     	}

     	if(this.getMerchantId()!=null){
     		xmlStr.append("<merchantId>")
     		.append(this.getMerchantId())
     		.append("</merchantId>");
     	}

     	if(this.getPartnerUserId()!=null){
     		xmlStr.append("<partnerUserId>")
     		.append(this.getPartnerUserId())
     		.append("</partnerUserId>");
     	}

     	if(this.getCertNo()!=null){
     		xmlStr.append("<certNo>")
     		.append(this.getCertNo())
     		.append("</certNo>");
     	}

     	// deviceInfo is always written, with mac, imei and imsi in that order. device must be set
     	// before getPublicMsg is called, because it is dereferenced here without a check.
     	xmlStr.append("<deviceInfo>")
     		.append("<mac>")
     		.append(this.getDevice().getMac())
     		.append("</mac>")
     		.append("<imei>")
     		.append(this.getDevice().getImei())
     		.append("</imei>")
     		.append("<imsi>")
     		.append(this.getDevice().getImsi())
     		.append("</imsi>")
     		.append("</deviceInfo>");
		return xmlStr.toString();
	}
	public void setPublicMsg(String publicMsg) {
		this.publicMsg = publicMsg;
	}
	public String getVersion() {
		return version;
	}
	
	
	public String getAppVersion() {
		return appVersion;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public void setVersion(String version) {
		this.version = version;
	}

	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public String getReqTime() {
		return reqTime;
	}
	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}
	public String getSignType() {
		return signType;
	}
	public void setSignType(String signType) {
		this.signType = signType;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public String getMebCode() {
		return mebCode;
	}
	public void setMebCode(String mebCode) {
		this.mebCode = mebCode;
	}
	public MessageDevice getDevice() {
		return device;
	}
	public void setDevice(MessageDevice device) {
		this.device = device;
	}
	public String getPartnerUserId() {
		return partnerUserId;
	}
	public void setPartnerUserId(String partnerUserId) {
		this.partnerUserId = partnerUserId;
	}
	public String getCertNo() {
		return certNo;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	
}
