/*
 * Drives the demo screens the way a user would, typing into views and clicking them by id through
 * the DemoSupport helpers, then checks which toast or dialog each faulty input brings up. Each
 * test waits until the expected message appears before asserting, and several also check that no
 * new activity was started, which shows the check stopped the flow before any screen change. The
 * demo screen, the application and the test card numbers are shared by all tests.
 */
package com.brilavia.ui;

import android.content.Context;
import android.net.ConnectivityManager;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The error paths the code checks, each reached from the demo as a user would reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest extends DemoSupport {

	/** A card whose bank the gateway knows but does not accept as a credit card. */
	private static final String NOT_ACCEPTED_CARD = "6259070012345672";

	@Test
	public void emptyPartnerUserIdIsRefused() throws Exception {
		// An empty partner user id is refused with a toast, and the null next activity shows that
		// no screen was opened.
		type(demo, R.id.partuserid, "");
		click(demo, R.id.qmoneybut);
		idleUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("PartnerUserId is null!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void emptyOrderFieldIsReported() throws Exception {
		type(demo, R.id.orderId, "");
		click(demo, R.id.query_bind_cards);
		idleUntil(() -> dialogShown("订单号为空!"));
		assertEquals("订单号为空!", dialogMessage());
		// The second button reports the same empty-order message, and a count of 2 shows that each
		// click opened its own dialog rather than reusing the first one.
		click(demo, R.id.inputBanknameId);
		assertEquals("订单号为空!", dialogMessage());
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void cardTheGatewayDoesNotAcceptIsReported() throws Exception {
		// This card's bank is known from its BIN, but the bank is missing from the accepted list
		// for its card type.
		type(demo, R.id.inputBankNumId, NOT_ACCEPTED_CARD);
		click(demo, R.id.qmoneybut);
		idleUntil(() -> dialogShown("您填写的银行卡不在受理范围内"));
	}

	@Test
	public void cardDetailsAreCheckedBeforeTheCodeIsRequested() throws Exception {
		type(demo, R.id.inputBankNumId, Gateway.CREDIT_CARD);
		click(demo, R.id.qmoneybut);
		BrilaviaCreditCardPayActivity details = next(BrilaviaCreditCardPayActivity.class);
		// Each row holds a view id, the text to type into it and the expected dialog message. The
		// rows run in order on one screen, so earlier input stays in place. For example, "123"
		// fails the length check, "1330" passes the length check but fails the value check, and
		// "1230" passes both, so the next check (the CVV2 one) is reported.
		String[][] steps = {
				{"180010", "123", "请输入4位有效日期"},
				{"180010", "1330", "有效期错误，请核对后重新输入"},
				{"180010", "1230", "请输入3~4位的CVV2编码"},
				{"180012", "123", "姓名格式不正确"},
				{"180005", "张三", "身份证号格式不正确"},
				{"180007", "11010119900101123X", "手机号码格式不正确"}};
		for (String[] step : steps) {
			type(details, Integer.parseInt(step[0]), step[1]);
			click(details, 180016);
			// Passing step[2] as the assertion message makes a failure name the dialog that did
			// not appear.
			assertTrue(step[2], dialogShown(step[2]));
		}
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void smsCodeMustHaveSixCharacters() throws Exception {
		type(demo, R.id.inputBankNumId, Gateway.DEBIT_CARD);
		click(demo, R.id.qmoneybut);
		BrilaviaPayActivity pay = enterCardDetails(next(BrilaviaCreditCardPayActivity.class), false);
		// Five characters is one short of the six the check requires.
		type(pay, 160005, "12345");
		click(pay, 160007);
		assertTrue(dialogShown("请输入您收到的6位数字验证码"));
	}

	@Test
	public void wrongSmsCodeShowsTheGatewaysMessage() throws Exception {
		type(demo, R.id.inputBankNumId, Gateway.DEBIT_CARD);
		click(demo, R.id.qmoneybut);
		BrilaviaPayActivity pay = enterCardDetails(next(BrilaviaCreditCardPayActivity.class), false);
		String code = Gateway.lastSmsCode();
		// This guarantees a wrong code. If the issued code starts with 0, "000000" could equal it,
		// so "111111" is typed instead; otherwise "000000" cannot match.
		type(pay, 160005, code.startsWith("0") ? "111111" : "000000");
		click(pay, 160007);
		idleUntil(() -> dialogShown("短信验证码错误"));
	}

	@Test
	public void noNetworkShowsTheNetworkDialog() throws Exception {
		// With a null active network, the ConnectivityManager reports no connection for the next
		// request.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		click(demo, R.id.qmoneybut);
		idleUntil(() -> dialogShown("网络连接错误，请稍候重新尝试"));
	}
}
