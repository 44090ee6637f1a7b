/*
 * Process-wide static state that any class can read or replace. It holds screen-size defaults,
 * paths and the server URL, bank-name maps and arrays, supported banks, bound cards, user info,
 * the current order and member card info. Nothing here synchronises access.
 */
package com.brilavia.tools;

import com.brilavia.base.MemCardInfo;
import com.brilavia.bean.BankCheckInfoItem;
import com.brilavia.bean.BankInfo;
import com.brilavia.bean.CardInfo;
import com.brilavia.bean.UserInfo;
import com.brilavia.third.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 公共信息
 */
public class FusionField {
	/**
	 * 480 by 800 is used until real screen sizes are assigned.
	 */
	public static int mScreenWidth = 480;
	public static int mScreenHeight = 800;
	public static String mResPath = "";
	public static String mServerUrl = "";
	public static String mOrderSign = "";
	public static boolean isCreditCardPay = false;
	public static HashMap<String, String> mBankNamesCredit = new HashMap<String, String>();
	public static HashMap<String, String> mBankNamesDebit = new HashMap<String, String>();
	/**
	 * These arrays start as null, while the maps and lists above start empty, so readers must
	 * check for null.
	 */
	public static String[] mCreditBankIds = null;
	public static String[] mDebitBankIds = null;
	public static String[] mCreditBankNames = null;
	public static String[] mDebitBankNames = null;
	public static List<CardInfo> mBindCardInfo = new ArrayList<CardInfo>();
	
	//公共支持的信用卡的信息
	public static ArrayList<BankInfo> mSupportBanksCredit = new ArrayList<BankInfo>();
	//公共支持的借记卡的信息
	public static ArrayList<BankInfo> mSupportBanksDebit = new ArrayList<BankInfo>();
	
	public static String mMebCode = "";
	public static String APP_VERSION = ""; //版本号
	
	public static UserInfo mUserInfo = new UserInfo();
	/**
	 * Generated once when the class loads, so it stays the same during a process and changes on
	 * each new start.
	 */
	public static final String mInputContentPassword = UUID.randomUUID().toString();
	//快捷支付成功银行卡列表
	public static HashMap<String, BankCheckInfoItem> mBankCheckListMap;
	
	//当前每次只能有一个订单
	public static OrderInfo orderInfo = new OrderInfo();
	
	/**
	 * Starts as an empty instance, so reading it never gives null unless someone assigns null.
	 */
	public static MemCardInfo memCardInfo = new MemCardInfo();
}
