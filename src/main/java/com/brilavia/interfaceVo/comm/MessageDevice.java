package com.brilavia.interfaceVo.comm;

/**
 * 取信设备信息，每个请求的deviceInfo
 * Any value may be null; it is then written as the text "null".
 */
public class MessageDevice {
	private String mac;
	private String imei;
	private String imsi;

	/**
	 * getMessageDevice uses this constructor and fills each field separately. A field stays null
	 * when reading it hits a SecurityException.
	 */
	public MessageDevice() {
	}

	/**
	 * The arguments are stored as given, and any of them may be null.
	 */
	public MessageDevice(String mac, String imei, String imsi) {
		this.mac = mac;
		this.imei = imei;
		this.imsi = imsi;
	}

	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
}
