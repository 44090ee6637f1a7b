/*
 * Shared constants used across the payment code: bind-state ids, card-type and payment-status
 * codes, the success response code, input-flag values, SharedPreferences file names and keys,
 * callback keys and a bank id. Most codes are short strings, and the same literal such as "1"
 * means different things in different groups.
 */
package com.brilavia.tools;

/**
 * 定义公用的参数常量
 */
public class FusionCode {
	/**
	 * These two ids have the same values as BIND_IS_BIND_ID (0) and NO_BIND_IS_BIND_ID (1), so
	 * either pair can be compared with the other.
	 */
	public static final int VATYPE_BINDED_ID = 0X000;
	public static final int VATYPE_HAD_NOT_BIND_ID = 0X001;

	public static final int NET_ERROE_ID = 1110;
	
	//接口查询的银行列表，跟页面上显示的个人信息不在一个SharedPreference里面。
	public static final String SHAREDPREFRENCE_FILE_BANK_NAME = "brilavia_banknames_shared";
	//页面上手机\证件号\真实姓名的文件名字
	public static final String USERF_INFO_PREFRENCE_FILE_NAME = "brilavia_userInfos_shared";
	//银行列表上一次刷新时间对应的固定key
	public static final String BANKS_NAME_LAST_REFRESH_TIME_ID = "REFRESH_TIME_ID";
	
	/**
	 * Card types are compared as strings, so the integer 1 will not match "1".
	 */
	public static final String CREDIT_TYPE = "1";
	public static final String DEBIT_TYPE = "2";
	
	/**
	 * The four payment states run from "0" to "3" and are stored as strings.
	 */
	public static final String NOT_PAY = "0"; //0 未支付
	public static final String PAY_SUCCESS = "1"; //1 支付成功
	public static final String PAY_FAIL = "2"; //2 支付失败
	public static final String PAY_PROCESS = "3"; //3 支付处理中
	
	/**
	 * Success is the two-character "00", so a plain "0" will not match.
	 */
	public static final String SUCCESS_RESPONSE = "00";
	
	public static final String DEMILTER = "#";
	
	/**
	 * 银行图片名前缀，格式：“bank_”+银行ID，示例：“bank_CMB”。
	 */
	public static final String BANK_LOGO_PRE_STR = "bank_";
	//参数输入协议标识:不需要参数输入
	public static final String INPUT_FLIAG_NO_REQUIRED = "0";
	//参数输入协议标识:需要但不非空
	public static final String INPUT_FLIAG_REQUIRED = "1";
	//参数输入协议标识:需要并且为空，默认为输入完必须匹配
	public static final String INPUT_FLIAG_OPTIONAL = "2";
	//版本号
	public static String VERSION = "2.0";
	//需要双向签名
	public static final String NEED_VERIFY_SIGN = "1"; 
	//不需要双向签名
	public static final String NO_NEED_VERIFY_SIGN = ""; 

	public static final int NO_BIND_IS_BIND_ID = 0X001; //未绑定表示为绑定
	public static final int BIND_IS_BIND_ID = 0X000; //绑定表示为绑定
	
	//标识支付的来源控件是手机快捷支付2.0还是一键支付控件
	public static final String PAY_SIGN_ID = "1";
	//标识询卡的来源控件是手机快捷支付2.0还是一键支付控件
	public static final String QUERY_CARD_SIGN_ID = "2";			


	//解绑卡结果
	public static final String UNBINDCARDSSSUCESS = "1";
	/**
	 * The unbind result uses "1" for success and "2" for failure.
	 */
	public static final String UNBINDCARDSFAIL = "2";
	
	//分别存储商户号,privateKey,certNo,partnerUserId存储在SharedPreference中对应的id
	public static final String SHARED_PREFRENCE_MERCHANT_ID = "MerchantId";
	public static final String SHARED_PREFRENCE_CERT_NO_ID = "CertNo";
	public static final String SHARED_PREFRENCE_PRIVATE_KEY_ID = "PrivateKey";
	/**
	 * Values already stored under these keys can only be read back with the same key, so renaming
	 * a key leaves the old values unread.
	 */
	public static final String SHARED_PREFRENCE_PARTNER_USER_ID = "PartnerUserId";

	//回调信息中的key
	public static final String CALLBACK_INFO_ORDER_ID = "orderId";
	public static final String CALLBACK_INFO_PAY_RESULT = "payResult";
	
	//工商银行开关
	public static final String GONGSHANGID = "ICBC";
}
