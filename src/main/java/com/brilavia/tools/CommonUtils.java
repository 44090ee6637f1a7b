/*
 * Shared helpers for the payment screens. They track the latest waiting and alert dialog so
 * closeDialog can dismiss them, fill the common request header from FusionField, load the
 * accepting banks and bound cards from the bank-bind reply into FusionField, and persist and
 * reload the user key for each partnerUserId plus merchantId in SharedPreferences. They also
 * format card, phone, amount and time strings for display and build a clearable input field. Most
 * methods read or write static FusionField state, so initCommonData and the user setup must run
 * before headers are built, and initBankInfo must run before bound-card names are looked up.
 */
package com.brilavia.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.brilavia.BaseRequest;
import com.brilavia.bean.CardInfo;
import com.brilavia.bean.ComparatorCard;
import com.brilavia.bean.UserInfo;
import com.brilavia.interfaceVo.comm.MessageDevice;
import com.brilavia.tools.log.LogUtil;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.StringClass;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 公共工具方法
 */
public class CommonUtils {
	private static final String TAG = "CommonUtils";

	// 最近创建的对话框，closeDialog时关闭
	private static ProgressDialog mWaitingDialog;
	/**
	 * Only the most recent dialog of each kind is held; creating another replaces the reference,
	 * so closeDialog no longer reaches the earlier one.
	 */
	private static AlertDialog mAlertDialog;

	/**
	 * 网络是否可用
	 */
	public static boolean isNetAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, and that counts as
		// unavailable.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 等待对话框，返回时未显示，由调用者show
	 */
	public static ProgressDialog getWaitingDialog(Context context, String msg) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(TextUtils.isEmpty(msg) ? StringClass.app_waiting : msg);
		mWaitingDialog = dialog;
		return dialog;
	}

	/**
	 * 提示对话框，一个确定按钮；返回时未显示，由调用者show
	 */
	public static AlertDialog getAlertDialog(Context context, String title, String msg,
			DialogInterface.OnClickListener listener) {
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton(StringClass.COMMON_TEXT_SURE, listener)
				.create();
		mAlertDialog = dialog;
		return dialog;
	}

	/**
	 * 关闭本类创建的、仍在显示的对话框
	 */
	public static void closeDialog() {
		// The isShowing checks skip a dialog that was never shown or is already closed; the fields
		// are cleared either way, so a second call does nothing.
		if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
			mWaitingDialog.dismiss();
		}
		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			mAlertDialog.dismiss();
		}
		mWaitingDialog = null;
		mAlertDialog = null;
	}

	/**
	 * 填充每个请求的公共报文头。不设置sign，由各Service签名后设置。
	 */
	public static void initCommonRequestData(Context context, String bizType, BaseRequest request) {
		// Reads FusionField.mUserInfo, so its merchantId, partnerUserId and certNo must be filled
		// before any request is built; a null certNo is copied as null.
		request.setAppVersion(FusionField.APP_VERSION);
		request.setVersion(FusionCode.VERSION);
		request.setReqTime(getTimeNow());
		request.setBizType(bizType);
		request.setSignType(FusionCode.NEED_VERIFY_SIGN);
		request.setMebCode(FusionField.mMebCode);
		request.setMerchantId(FusionField.mUserInfo.getMerchantId());
		request.setPartnerUserId(FusionField.mUserInfo.getPartnerUserId());
		request.setCertNo(FusionField.mUserInfo.getCertNo());
		request.setDevice(getMessageDevice(context));
	}

	/**
	 * 取设备信息；没有权限时对应值为null
	 */
	private static MessageDevice getMessageDevice(Context context) {
		MessageDevice device = new MessageDevice();
		// Each value is read in its own try, so a denied permission blanks only that value and the
		// others are still sent.
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			device.setMac(wifi.getConnectionInfo().getMacAddress());
		} catch (SecurityException e) {
			LogUtil.w(TAG, "mac: " + e.getMessage());
		}
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			device.setImei(tm.getDeviceId());
		} catch (SecurityException e) {
			LogUtil.w(TAG, "imei: " + e.getMessage());
		}
		try {
			device.setImsi(tm.getSubscriberId());
		} catch (SecurityException e) {
			LogUtil.w(TAG, "imsi: " + e.getMessage());
		}
		return device;
	}

	/**
	 * 初始化公共数据：屏幕尺寸、版本号、图片路径
	 */
	public static void initCommonData(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		FusionField.mScreenWidth = dm.widthPixels;
		FusionField.mScreenHeight = dm.heightPixels;
		// On NameNotFoundException, FusionField.APP_VERSION keeps whatever it held before, and the
		// request headers carry that value.
		try {
			FusionField.APP_VERSION = activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			LogUtil.e(TAG, e.getMessage(), e);
		}
		// 图片按名字直接从assets读取，不需要前缀
		FusionField.mResPath = "";
	}

	/**
	 * 用M007的返回初始化受理银行和已绑定的卡
	 */
	public static void initBankInfo(com.brilavia.interfaceVo.querybankbind.BankBindResponse response) {
		// 受理的信用卡银行
		FusionField.mCreditBankIds = split(response.getAuthBankIds());
		// Ids and names are paired by index, so both lists must come in the same order.
		FusionField.mCreditBankNames = split(response.getAuthBankNames());
		fillBankNames(FusionField.mBankNamesCredit, FusionField.mCreditBankIds, FusionField.mCreditBankNames);
		// 受理的借记卡银行
		FusionField.mDebitBankIds = split(response.getAuthDebitBankIds());
		FusionField.mDebitBankNames = split(response.getAuthDebitBankNames());
		// Both name maps are filled before the card loop because getBankName reads them for each
		// card.
		fillBankNames(FusionField.mBankNamesDebit, FusionField.mDebitBankIds, FusionField.mDebitBankNames);

		// 已绑定的卡，一个shortPan一张卡，其他列表按相同下标取
		String[] shortPans = split(response.getShortPans());
		String[] cardIds = split(response.getCardIds());
		String[] bankIds = split(response.getBankIds());
		String[] shortPhones = split(response.getShortPhones());
		String[] cardTypes = split(response.getCardTypes());
		String[] lastUsedTimes = split(response.getLastUsedTimes());
		List<CardInfo> cards = new ArrayList<CardInfo>();
		// shortPans decides the card count; a shorter companion list gives null for the missing
		// entries, so two short pans with one card id leave the second card's id null, while extra
		// entries in the other lists are ignored.
		int count = shortPans == null ? 0 : shortPans.length;
		for (int i = 0; i < count; i++) {
			CardInfo cardInfo = new CardInfo();
			cardInfo.setCardShortPan(shortPans[i]);
			cardInfo.setCardId(get(cardIds, i));
			cardInfo.setCardBankId(get(bankIds, i));
			cardInfo.setCardShortPhone(get(shortPhones, i));
			cardInfo.setCardType(get(cardTypes, i));
			cardInfo.setCardLastUsedTime(get(lastUsedTimes, i));
			cardInfo.setCardBankName(getBankName(cardInfo));
			cards.add(cardInfo);
		}
		// 最近使用的排在最前；ComparatorCard遇到null会抛异常，没有时间的卡排在最后
		final ComparatorCard comparator = new ComparatorCard();
		// Cards without a last-used time sort after those that have one: card1 without a time
		// against card2 with one gives 1 - 0 = 1. Two cards without a time compare as 0, and since
		// Collections.sort is stable they keep the server's order.
		Collections.sort(cards, new Comparator<CardInfo>() {
			@Override
			public int compare(CardInfo card1, CardInfo card2) {
				boolean noTime1 = card1.getCardLastUsedTime() == null;
				boolean noTime2 = card2.getCardLastUsedTime() == null;
				if (noTime1 || noTime2) {
					return (noTime1 ? 1 : 0) - (noTime2 ? 1 : 0);
				}
				return comparator.compare(card1, card2);
			}
		});
		// The list is cleared and refilled in place rather than replaced, so any holder of
		// FusionField.mBindCardInfo sees the new cards.
		FusionField.mBindCardInfo.clear();
		FusionField.mBindCardInfo.addAll(cards);

		FusionField.mBankCheckListMap = response.getBankCheckInfosMap();
	}

	/**
	 * 按FusionCode.DEMILTER拆分；没有值时返回null
	 */
	private static String[] split(String str) {
		// Empty input returns null rather than an empty array, so each caller here null-checks the
		// result.
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		// String.split treats DEMILTER as a regular expression and drops trailing empty fields, so
		// a list that ends in the delimiter yields one entry fewer.
		return str.split(FusionCode.DEMILTER);
	}

	private static String get(String[] array, int index) {
		if (array == null || index >= array.length) {
			return null;
		}
		return array[index];
	}

	/**
	 * 按卡类型从受理银行表中取银行名称；类型未知或没有该银行时返回null
	 */
	private static String getBankName(CardInfo cardInfo) {
		// Calling equals on the constant keeps a null card type from throwing; any type other than
		// the two known ones gets no name.
		if (FusionCode.CREDIT_TYPE.equals(cardInfo.getCardType())) {
			return FusionField.mBankNamesCredit.get(cardInfo.getCardBankId());
		} else if (FusionCode.DEBIT_TYPE.equals(cardInfo.getCardType())) {
			return FusionField.mBankNamesDebit.get(cardInfo.getCardBankId());
		}
		return null;
	}

	private static void fillBankNames(HashMap<String, String> map, String[] ids, String[] names) {
		// The map is cleared even when a list is absent, so names from an earlier reply never
		// survive; with lists of unequal length only as many pairs as the shorter list holds are
		// stored, and a repeated id keeps the last name.
		map.clear();
		if (ids == null || names == null) {
			return;
		}
		for (int i = 0; i < ids.length && i < names.length; i++) {
			map.put(ids[i], names[i]);
		}
	}

	/**
	 * 本地没有该用户的私钥即为新用户；老用户把certNo和私钥读入FusionField.mUserInfo
	 * 
	 * @return true为新用户，false为老用户
	 */
	public static boolean isNewUser(Context context) {
		// The key is the two ids joined with no separator, so "u1" and "m9" give "u1m9"; it must
		// match the key passed to saveUserInfo.
		String userInfoKey = FusionField.mUserInfo.getPartnerUserId()
				+ FusionField.mUserInfo.getMerchantId();
		UserInfo userInfo = getUserInfoByKey(context, userInfoKey);
		if (userInfo != null) {
			FusionField.mUserInfo.setCertNo(userInfo.getCertNo());
			FusionField.mUserInfo.setUserPrivateKey(userInfo.getUserPrivateKey());
			return false;
		}
		return true;
	}

	/**
	 * 读取保存的用户信息，每个key（partnerUserId+merchantId）一个SharedPreferences文件；
	 * 没有保存私钥时返回null
	 */
	public static UserInfo getUserInfoByKey(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
		String privateKey = sp.getString(FusionCode.SHARED_PREFRENCE_PRIVATE_KEY_ID, null);
		// A stored private key alone marks a saved user; the other values may still read back as
		// null.
		if (TextUtils.isEmpty(privateKey)) {
			return null;
		}
		UserInfo userInfo = new UserInfo();
		userInfo.setMerchantId(sp.getString(FusionCode.SHARED_PREFRENCE_MERCHANT_ID, null));
		userInfo.setPartnerUserId(sp.getString(FusionCode.SHARED_PREFRENCE_PARTNER_USER_ID, null));
		userInfo.setCertNo(sp.getString(FusionCode.SHARED_PREFRENCE_CERT_NO_ID, null));
		userInfo.setUserPrivateKey(privateKey);
		return userInfo;
	}

	/**
	 * 保存用户信息，文件名为key
	 */
	public static void saveUserInfo(Context context, UserInfo userInfo, String key) {
		SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
		editor.putString(FusionCode.SHARED_PREFRENCE_MERCHANT_ID, userInfo.getMerchantId());
		editor.putString(FusionCode.SHARED_PREFRENCE_PARTNER_USER_ID, userInfo.getPartnerUserId());
		editor.putString(FusionCode.SHARED_PREFRENCE_CERT_NO_ID, userInfo.getCertNo());
		editor.putString(FusionCode.SHARED_PREFRENCE_PRIVATE_KEY_ID, userInfo.getUserPrivateKey());
		// commit blocks until the values are written to storage, so they persist even if the
		// process ends right afterwards.
		editor.commit();
	}

	/**
	 * 卡号显示：只显示后四位，如"**** **** **** 1234"
	 */
	public static String getFormatedBankCardNum(String cardNum) {
		if (cardNum == null) {
			return "";
		}
		// Four or fewer characters are shown unmasked; anything longer gets the same 12-character
		// mask whatever its length, so "123456789" becomes "**** **** **** 6789".
		if (cardNum.length() <= 4) {
			return cardNum;
		}
		return "**** **** **** " + cardNum.substring(cardNum.length() - 4);
	}

	/**
	 * 手机号显示：如"138****1234"；已经打码的原样返回，null返回""
	 */
	public static String getFormatedPhoneNum(String phoneNum) {
		if (phoneNum == null) {
			return "";
		}
		// A '*' means the number is already masked, and under 7 characters there are too few to
		// keep three leading and four trailing digits; "13812345678" becomes "138****5678".
		if (phoneNum.contains("*") || phoneNum.length() < 7) {
			return phoneNum;
		}
		return phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4);
	}

	/**
	 * 绑定卡列表中一行的文字：银行名称  卡类型  卡号
	 */
	public static String getFormatedCardInfo(CardInfo cardInfo) {
		if (cardInfo == null) {
			return "";
		}
		String bankName = cardInfo.getCardBankName();
		// Falls back to the accepting-bank maps when the card holds no name, so it relies on
		// initBankInfo having filled them.
		if (TextUtils.isEmpty(bankName)) {
			bankName = getBankName(cardInfo);
		}
		StringBuilder sb = new StringBuilder();
		// Any card type other than CREDIT_TYPE, null included, is labelled as a debit card.
		sb.append(bankName == null ? "" : bankName)
				.append("  ")
				.append(FusionCode.CREDIT_TYPE.equals(cardInfo.getCardType()) ? StringClass.FSIRT_PAY_CREDIT_CARD
						: StringClass.FSIRT_PAY_DEBIT_CARD)
				.append("  ")
				.append(getFormatedBankCardNum(cardInfo.getCardShortPan()));
		return sb.toString();
	}

	/**
	 * 金额由分转为元，如"100"为"1.00元"；无法解析时原样返回，null返回""
	 */
	public static String formatAmt(String amt) {
		if (amt == null) {
			return "";
		}
		try {
			// movePointLeft(2) turns fen into yuan and setScale(2, ROUND_HALF_UP) fixes two
			// decimals: "100" gives 1.00, "5" gives 0.05, and "12.5" gives 0.125, rounded to 0.13.
			// toPlainString avoids exponent notation.
			return new BigDecimal(amt.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
					+ StringClass.MONEY_UNIT;
		} catch (NumberFormatException e) {
			return amt;
		}
	}

	/**
	 * yyyyMMddHHmmss转为yyyy-MM-dd HH:mm:ss；无法解析时原样返回
	 */
	public static String getShowTimeStr(String time) {
		if (time == null || time.length() != 14) {
			return time;
		}
		SimpleDateFormat in = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
		// Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
		// into the next year, and the original text is returned.
		in.setLenient(false);
		try {
			Date date = in.parse(time);
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
		} catch (ParseException e) {
			return time;
		}
	}

	/**
	 * 当前时间，格式yyyyMMddHHmmss
	 */
	public static String getTimeNow() {
		// A new SimpleDateFormat is made on each call because that class is not thread-safe, and a
		// shared instance could garble concurrent results.
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
	}

	/**
	 * 带清除按钮的输入框。EditText的id为editTextId，清除按钮的id为clearBtnId，点击清空输入框。
	 * bgImageName不为null时用该图片作背景。
	 */
	public static RelativeLayout getInputEditText(Context context, InputFilter[] filters, int editTextId,
			int clearBtnId, int inputType, String hint, TextWatcher watcher, String bgImageName) {
		RelativeLayout layout = new RelativeLayout(context);
		if (bgImageName != null) {
			// The image path is FusionField.mResPath plus bgImageName; a null mResPath would put
			// the text "null" in front, so initCommonData, which sets it to empty, should run
			// first.
			layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + bgImageName));
		}

		Button clearBtn = new Button(context);
		// The button gets clearBtnId before the edit text's LEFT_OF rule refers to it, and both
		// ids must be unique within the layout.
		clearBtn.setId(clearBtnId);
		clearBtn.setText("×");
		clearBtn.setTextSize(20);
		clearBtn.setTextColor(0xFF7F7F7F);
		clearBtn.setBackgroundColor(Color.TRANSPARENT);
		clearBtn.setPadding(0, 0, 0, 0);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(60, LayoutParams.FILL_PARENT);
		param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param.addRule(RelativeLayout.CENTER_VERTICAL);
		layout.addView(clearBtn, param);

		final EditText editText = new EditText(context);
		editText.setId(editTextId);
		if (filters != null) {
			editText.setFilters(filters);
		}
		editText.setInputType(inputType);
		editText.setHint(hint);
		editText.setSingleLine(true);
		editText.setTextSize(18);
		editText.setTextColor(0xFF404040);
		editText.setGravity(Gravity.CENTER_VERTICAL);
		editText.setBackgroundColor(Color.TRANSPARENT);
		editText.setPadding(0, 0, 0, 0);
		if (watcher != null) {
			editText.addTextChangedListener(watcher);
		}
		param = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		param.leftMargin = 10;
		param.addRule(RelativeLayout.LEFT_OF, clearBtnId);
		param.addRule(RelativeLayout.CENTER_VERTICAL);
		layout.addView(editText, param);

		clearBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing through setText fires any TextWatcher that was passed in, so listeners
				// see the empty text.
				editText.setText("");
			}
		});
		return layout;
	}
}
