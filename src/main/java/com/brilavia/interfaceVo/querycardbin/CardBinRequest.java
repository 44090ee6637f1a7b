package com.brilavia.interfaceVo.querycardbin;

import com.brilavia.BaseRequest;

/**
 * Card BIN lookup (M057) for the full card number.
 */
public class CardBinRequest extends BaseRequest {
	// 银行卡号
	private String pan;

	/**
	 * The full card number is needed here. A short pan cannot be looked up.
	 */
	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

}
