/*
 * Checks the small rules the screens build on, one test per rule, each calling the class under
 * test directly. The order form activity is built with an order extra so that its keypad can be
 * used, and the screens pushed onto the activity stack are only constructed, never set up.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import com.brilavia.MyActivityManager;
import com.brilavia.bean.CardInfo;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.encrptInput.InputEncryptUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules the screens rest on: formatting, the input cipher, the selector states, the keypad
 * and the activity stack.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void amountsTimesAndPhonesAreFormattedForDisplay() {
		// Amounts are read as cents: "100" becomes "1.00元" and "1235" becomes "12.35元". Text that
		// is not a number comes back unchanged, and null gives an empty string.
		assertEquals("1.00元", CommonUtils.formatAmt("100"));
		assertEquals("12.35元", CommonUtils.formatAmt("1235"));
		assertEquals("abc", CommonUtils.formatAmt("abc"));
		assertEquals("", CommonUtils.formatAmt(null));

		// A 14-digit time stamp is split into date and time. The second value's month 13 is
		// rejected, so the input comes back unchanged.
		assertEquals("2013-05-29 18:36:07", CommonUtils.getShowTimeStr("20130529183607"));
		assertEquals("20131329183607", CommonUtils.getShowTimeStr("20131329183607"));

		// The first three and last four digits are kept and the middle is masked. An already
		// masked number passes through unchanged, and null gives an empty string.
		assertEquals("138****5678", CommonUtils.getFormatedPhoneNum("13812345678"));
		assertEquals("139****0000", CommonUtils.getFormatedPhoneNum("139****0000"));
		assertEquals("", CommonUtils.getFormatedPhoneNum(null));
	}

	@Test
	public void cardNumberCipherRoundTripsAndFailsQuietly() {
		// The cipher round-trips with the same key. The wrong key does not give the plaintext
		// back, while unparsable input or a null plaintext gives null instead of throwing.
		String sealed = InputEncryptUtil.encrypt("6225880012345675", "123456");
		assertNotEquals("6225880012345675", sealed);
		assertEquals("6225880012345675", InputEncryptUtil.decrypt(sealed, "123456"));
		assertNotEquals("6225880012345675", InputEncryptUtil.decrypt(sealed, "654321"));
		assertNull(InputEncryptUtil.decrypt("not a cipher text", "123456"));
		assertNull(InputEncryptUtil.encrypt(null, "123456"));
	}

	@Test
	public void selectorShowsPressedThenDisabledThenNormal() {
		Drawable normal = new ColorDrawable(Color.WHITE);
		Drawable pressed = new ColorDrawable(Color.RED);
		Drawable unable = new ColorDrawable(Color.GRAY);
		StateListDrawable selector = MySelector.newSelector(null, normal, pressed, null, unable);
		// setState returns true because the shown drawable changes. The empty state lacks
		// state_enabled and so falls to the disabled drawable, while enabled alone gives the
		// normal one.
		assertTrue(selector.setState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}));
		assertSame(pressed, selector.getCurrent());
		selector.setState(new int[] {});
		assertSame(unable, selector.getCurrent());
		selector.setState(new int[] {android.R.attr.state_enabled});
		assertSame(normal, selector.getCurrent());
	}

	@Test
	public void keypadTypesDeletesAndHides() {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BrilaviaOrderFormActivity.class);
		intent.putExtra("orderInfo", new OrderInfo("商户", "商品", "1", "1", "100", "20260101120000", "R1", "", "", ""));
		Activity form = Robolectric.buildActivity(BrilaviaOrderFormActivity.class, intent).setup().get();
		// Clicking the card field opens the keypad view 73. The four key clicks that follow leave
		// "10" in the field once spaces are removed, because the shown text may contain spaces.
		TextView card = (TextView) form.findViewById(700007);
		card.performClick();
		assertEquals(View.VISIBLE, form.findViewById(73).getVisibility());
		form.findViewById(74).performClick();
		form.findViewById(84).performClick();
		form.findViewById(82).performClick();
		form.findViewById(85).performClick();
		assertEquals("10", card.getText().toString().replace(" ", ""));

		// This key hides both the keypad and view 700012.
		form.findViewById(83).performClick();
		assertEquals(View.GONE, form.findViewById(73).getVisibility());
		assertEquals(View.GONE, form.findViewById(700012).getVisibility());
		// Calling hideKeyBoard on a fresh MyKeyBoard must not throw.
		new MyKeyBoard().hideKeyBoard();
	}

	@Test
	public void activityStackFinishesEveryOtherScreen() {
		// get() without setup() only constructs the activities, which is enough for finish() to
		// mark them as finishing.
		Activity form = Robolectric.buildActivity(BrilaviaOrderFormActivity.class).get();
		Activity result = Robolectric.buildActivity(BrilaviaPayResultActivity.class).get();
		Activity pay = Robolectric.buildActivity(BrilaviaPayActivity.class).get();
		MyActivityManager manager = MyActivityManager.getScreenManager();
		manager.pushActivity(form);
		manager.pushActivity(result);
		manager.pushActivity(pay);
		// Every pushed activity that is not a BrilaviaPayResultActivity is finished, wherever it
		// sits in the stack.
		manager.popAllActivityExceptOne(BrilaviaPayResultActivity.class);
		assertTrue(form.isFinishing());
		assertTrue(pay.isFinishing());
		assertFalse(result.isFinishing());
	}

	@Test
	public void cardsOfOneBankAndShortPanAreOneCardInASet() {
		CardInfo used = new CardInfo();
		used.setCardBankId("CMB");
		used.setCardShortPan("622588****0001");
		used.setCardLastUsedTime("20260101100000");
		CardInfo queried = new CardInfo();
		queried.setCardBankId("CMB");
		queried.setCardShortPan("622588****0001");
		// A set size of 1 shows that equals and hashCode treat the two cards as equal although
		// only one has a last-used time.
		assertEquals(1, new HashSet<CardInfo>(Arrays.asList(used, queried)).size());
	}
}
