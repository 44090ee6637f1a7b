/*
 * UI tests driving TestDemoActivity and the SDK's screens through DemoSupport: picking and
 * clearing a bank, back presses on the chooser, the bound cards dialog, paying a new card through
 * the order form or straight from a typed number, paying a bound card and deleting one. Screens
 * built in code are reached by numeric ids; 170006 is PayResultLayout.SURE_BTN_ID and 150000 is
 * TopLayout.TOP_BACK_BTN_ID. Each test starts from the demo DemoSupport opened with the test's
 * user and order ids typed in.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.brilavia.tools.FusionField;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Every job of the demo, driven from TestDemoActivity against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoJobsTest extends DemoSupport {

	/**
	 * Short card numbers are masked, so the last four digits are what a screen or dialog shows of
	 * a card.
	 */
	private static final String LAST4_CREDIT = Gateway.CREDIT_CARD.substring(Gateway.CREDIT_CARD.length() - 4);
	private static final String LAST4_DEBIT = Gateway.DEBIT_CARD.substring(Gateway.DEBIT_CARD.length() - 4);

	@Test
	public void demoOpensWithItsFieldsFilled() {
		// A second, untouched demo, since the one from setup already has the test's ids typed over
		// its defaults.
		Activity fresh = Robolectric.buildActivity(TestDemoActivity.class).setup().get();
		assertEquals("100", text(fresh, R.id.amt));
		assertEquals("7", text(fresh, R.id.partuserid));
		assertEquals("12346", text(fresh, R.id.orderId));
	}

	@Test
	public void acceptedBankIsPickedAndCleared() throws Exception {
		click(demo, R.id.inputBanknameId);
		MemChooseBankActivity chooser = next(MemChooseBankActivity.class);
		click(chooser, R.id.debitButtonId);
		ListView list = (ListView) chooser.findViewById(R.id.bankListViewId);
		// The list has one row more than there are debit banks, and the test expects position 1 to
		// give the name at index 1.
		assertEquals(FusionField.mDebitBankNames.length + 1, list.getAdapter().getCount());
		list.performItemClick(null, 1, 1);
		returnResult(chooser, demo);
		assertEquals(FusionField.mDebitBankNames[1], text(demo, R.id.inputBanknameId));

		click(demo, R.id.clearButtonId);
		assertEquals("", text(demo, R.id.inputBanknameId));
	}

	@Test
	public void bankChooserClosesOnlyOnASecondBackPress() throws Exception {
		click(demo, R.id.inputBanknameId);
		MemChooseBankActivity chooser = next(MemChooseBankActivity.class);
		// The first back press only warns with a toast; the chooser finishes on the second.
		chooser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(chooser.isFinishing());
		assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
		chooser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void boundCardsDialogListsTheGatewaysCards() throws Exception {
		click(demo, R.id.query_bind_cards);
		// The new user has no bound cards yet, so the first query must show the no-cards message.
		idleUntil(() -> "没有绑定银行卡".equals(dialogMessage()));

		// Binding a debit card for this user means the second query lists it, found by its last
		// four digits and its bank and debit label.
		payWithNewCard(order("B" + partnerUserId), Gateway.DEBIT_CARD, cardBin(Gateway.DEBIT_CARD).getBankId());
		click(demo, R.id.query_bind_cards);
		idleUntil(() -> dialogMessage().contains(LAST4_DEBIT));
		assertTrue(dialogMessage().contains("招商银行  借记卡"));
	}

	@Test
	public void newCardIsPaidThroughTheOrderForm() throws Exception {
		click(demo, R.id.qmoneybut);
		BrilaviaOrderFormActivity form = next(BrilaviaOrderFormActivity.class);
		click(form, 700006);
		BrilaviaChooseCardActivity chooser = next(BrilaviaChooseCardActivity.class);
		click(chooser, 130003);
		clickText(chooser.findViewById(130006), "招商银行");
		returnResult(chooser, form);
		assertEquals("招商银行借记卡", text(form, 700009));

		click(form, 700007);
		for (char digit : Gateway.DEBIT_CARD.toCharArray()) {
			// Keypad ids: '0' is 84 and '1' to '9' are 74 to 82; for '5' that is 74 + 5 - 1 = 78.
			click(form, digit == '0' ? 84 : 74 + digit - '1');
		}
		// The field shows the number in groups with spaces; stripping them must give back the
		// typed digits.
		assertEquals(Gateway.DEBIT_CARD, text(form, 700007).replace(" ", ""));
		click(form, 700010);
		BrilaviaCreditCardPayActivity details = next(BrilaviaCreditCardPayActivity.class);
		payWithSmsCode(enterCardDetails(details, false));
	}

	@Test
	public void cardNumberTypedOnTheDemoSkipsTheOrderForm() throws Exception {
		// A number typed on the demo goes straight to card details; the credit flag fills the two
		// extra credit fields.
		type(demo, R.id.inputBankNumId, Gateway.CREDIT_CARD);
		click(demo, R.id.qmoneybut);
		BrilaviaCreditCardPayActivity details = next(BrilaviaCreditCardPayActivity.class);
		payWithSmsCode(enterCardDetails(details, true));
	}

	@Test
	public void boundCardIsPaidThroughBindPay() throws Exception {
		// A saved user with a bound card makes the pay button open bind pay with that card shown
		// instead of the order form.
		knownUserWithCards(Gateway.CREDIT_CARD);
		click(demo, R.id.qmoneybut);
		BrilaviaBindPayActivity bindPay = next(BrilaviaBindPayActivity.class);
		assertTrue(text(bindPay, 190005).contains(LAST4_CREDIT));
		type(bindPay, 190008, "123");
		click(bindPay, 190010);
		payWithSmsCode(next(BrilaviaPayActivity.class));
	}

	@Test
	public void boundCardIsDeletedFromTheCardList() throws Exception {
		// Two bound cards; the first row's checkbox marks the first entry of
		// FusionField.mBindCardInfo for deletion.
		knownUserWithCards(Gateway.CREDIT_CARD, Gateway.DEBIT_CARD);
		click(demo, R.id.qmoneybut);
		BrilaviaBindPayActivity bindPay = next(BrilaviaBindPayActivity.class);
		click(bindPay, 190006);
		BrilaviaBindCardsActivity cards = next(BrilaviaBindCardsActivity.class);
		ViewGroup list = (ViewGroup) cards.findViewById(100002);
		assertEquals(2, FusionField.mBindCardInfo.size());
		String deleted = FusionField.mBindCardInfo.get(0).getCardShortPan();
		String kept = FusionField.mBindCardInfo.get(1).getCardShortPan();
		((CheckBox) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).setChecked(true);
		click(cards, 100003);
		// Deletion runs on a request thread; the list shrinking shows the gateway's reply was
		// handled, and the next query must list only the kept card.
		idleUntil(() -> FusionField.mBindCardInfo.size() == 1);
		assertEquals(kept, queryBind().getShortPans());

		click(cards, 150000);
		returnResult(cards, bindPay);
		// Back on bind pay, the card shown must be the kept one and not the deleted one.
		assertTrue(text(bindPay, 190005).contains(kept.substring(kept.length() - 4)));
		assertFalse(text(bindPay, 190005).contains(deleted.substring(deleted.length() - 4)));
	}
}
