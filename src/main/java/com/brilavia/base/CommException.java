package com.brilavia.base;

/**
 * 通讯异常，message为给用户看的提示信息
 * The code is never null and never "00", because callers compare it without a null check.
 */
public class CommException extends Exception {

	private static final long serialVersionUID = 1L;

	/** 默认错误码 */
	public static final String DEFAULT_CODE = "-1";

	/**
	 * No setter exists, so every instance reports DEFAULT_CODE whatever its message.
	 */
	private String code = DEFAULT_CODE;

	public CommException(String message) {
		super(message);
	}

	public CommException(String message, Throwable cause) {
		super(message, cause);
	}

	public String getCode() {
		return code;
	}
}
