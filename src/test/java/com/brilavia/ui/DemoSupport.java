package com.brilavia.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brilavia.GatewaySupport;

import gateway.Gateway;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the demo screen and the SDK's screens as a user would: each started activity is built
 * from the intent it was started with.
 */
public abstract class DemoSupport extends GatewaySupport {
	protected ActivityController<TestDemoActivity> controller;
	protected TestDemoActivity demo;
	protected String orderId;

	@Before
	public void openDemo() {
		// Each test gets its own demo with this test's user id and order id typed in, so gateway
		// state never crosses tests.
		controller = Robolectric.buildActivity(TestDemoActivity.class).setup();
		demo = controller.get();
		orderId = "O" + partnerUserId;
		type(demo, R.id.partuserid, partnerUserId);
		type(demo, R.id.orderId, orderId);
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static void click(Activity activity, int id) {
		// performClick returns false when no listener is set, so a dead button fails the test
		// here.
		assertTrue(activity.findViewById(id).performClick());
	}

	/** Waits for the next activity the app starts and opens it from that intent. */
	protected <T extends Activity> T next(Class<T> type) throws Exception {
		final ShadowApplication shadowApp = shadowOf(app);
		// Activities may be started after a request thread finishes, so this waits instead of
		// reading at once.
		idleUntil(() -> shadowApp.peekNextStartedActivity() != null);
		Intent intent = shadowApp.getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The activity is built from the intent it was started with, so its extras reach the new
		// activity.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Hands the result that the finished activity set back to the activity that started it. */
	protected static void returnResult(Activity finished, Activity caller) {
		// Only a finishing activity has its final result code and intent set.
		assertTrue(finished.isFinishing());
		shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
				shadowOf(finished).getResultIntent());
	}

	/** Clicks the view under root whose text is the given one, or its clickable parent row. */
	protected static void clickText(View root, String text) {
		View view = find(root, text);
		// This walks up to the first clickable ancestor. If the text is not found, view is null
		// and this throws a NullPointerException.
		while (!view.isClickable()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	/**
	 * The search is depth-first in child order and returns the first match.
	 */
	private static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** True when a dialog with this message has been shown. */
	protected static boolean dialogShown(String message) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof android.app.AlertDialog
					&& message.equals(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage()))) {
				return true;
			}
		}
		return false;
	}

	/** Fills the card details screen and asks for the SMS code; returns the SMS code screen. */
	protected BrilaviaPayActivity enterCardDetails(BrilaviaCreditCardPayActivity details, boolean credit)
			throws Exception {
		type(details, 180005, "张三");
		type(details, 180007, "110101199001011234");
		type(details, 180014, "13812345678");
		if (credit) {
			type(details, 180010, "1230");
			type(details, 180012, "123");
		}
		click(details, 180016);
		return next(BrilaviaPayActivity.class);
	}

	/** Pays with the SMS code the gateway sent and returns to the demo; the demo toasts the result. */
	protected void payWithSmsCode(BrilaviaPayActivity pay) throws Exception {
		// This is the SMS code the gateway sent for the request made on the details screen.
		type(pay, 160005, Gateway.lastSmsCode());
		click(pay, 160007);
		BrilaviaPayResultActivity result = next(BrilaviaPayResultActivity.class);
		// 170006 is PayResultLayout.SURE_BTN_ID.
		click(result, 170006);
		Intent back = shadowOf(app).getNextStartedActivity();
		assertEquals(TestDemoActivity.class.getName(), back.getComponent().getClassName());
		// Confirming starts the demo again. The intent is handed to the existing demo, which
		// toasts the result.
		controller.newIntent(back);
		assertEquals("订单号：" + orderId + "，支付结果：成功", ShadowToast.getTextOfLatestToast());
	}
}
