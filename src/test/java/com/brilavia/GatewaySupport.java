/*
 * Base for the Robolectric tests: before each test it loads the signing key from the assets and
 * puts a new UserInfo, the merchant and member codes and the server URL into the static
 * FusionField, so each test's setup overwrites the last one's. The helpers send SDK requests in
 * the order the entry classes use: order() signs an order, requestKeys() sends M056 and stores the
 * cert number and private key that later requests are signed with, and queryBind, cardBin and
 * payWithNewCard follow. dialogMessage and idleUntil let UI tests wait on the main looper while
 * request threads run.
 */
package com.brilavia;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import com.brilavia.bean.UserInfo;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsRequest;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsResponse;
import com.brilavia.interfaceVo.bankbindandpaymms.BankbindAndPayMmsService;
import com.brilavia.interfaceVo.qpayfirst.QpayFirstRequest;
import com.brilavia.interfaceVo.qpayfirst.QpayFirstService;
import com.brilavia.interfaceVo.querybankbind.BankBindRequest;
import com.brilavia.interfaceVo.querybankbind.BankBindResponse;
import com.brilavia.interfaceVo.querybankbind.BankBindService;
import com.brilavia.interfaceVo.querycardbin.CardBinRequest;
import com.brilavia.interfaceVo.querycardbin.CardBinResponse;
import com.brilavia.interfaceVo.querycardbin.CardBinService;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyRequest;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyResponse;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyService;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.orgss.PCIKeyTool;
import com.brilavia.ui.PayService;

import gateway.Gateway;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the gateway stand-in once and gives each test a fresh user and the demo's merchant key.
 */
public abstract class GatewaySupport {
	/**
	 * Every helper sends here, and setUpUser copies it into FusionField.mServerUrl.
	 */
	public static final String URL = "https://mobile.payment.example:443/payment";
	/**
	 * Static, so the count runs across all tests of the run; the suffix keeps ids distinct even
	 * when two tests read the same nanoTime.
	 */
	private static int users;

	protected Application app;
	protected String partnerUserId;

	@BeforeClass
	public static void startGateway() throws Exception {
		// Runs once for the test class, so the gateway keeps its state between tests; the unique
		// user per test keeps one test's bound cards out of another's.
		Gateway.start();
	}

	@Before
	public void setUpUser() throws Exception {
		app = RuntimeEnvironment.getApplication();
		partnerUserId = "u" + System.nanoTime() + "_" + (users++);
		// order() signs with this key, so it must be loaded before any order is built.
		PCIKeyTool.init(app.getAssets().open("keys/PrivateKey_Produce.pem"));
		// A new UserInfo drops the cert number and keys an earlier test's M056 stored.
		FusionField.mUserInfo = new UserInfo();
		FusionField.mUserInfo.setPartnerUserId(partnerUserId);
		FusionField.mUserInfo.setMerchantId("YOUR_MERCHANT_ID");
		FusionField.mMebCode = "YOUR_MEMBER_CODE";
		FusionField.mServerUrl = URL;
	}

	/** CommonUtils keeps its last dialogs across screens; they go with this test's windows. */
	@After
	public void closeDialogs() {
		CommonUtils.closeDialog();
	}

	/**
	 * Both signatures are computed here from the current fields and FusionField, so a field
	 * changed afterwards needs signing again, as the markup test does.
	 */
	protected OrderInfo order(String orderId) {
		OrderInfo order = new OrderInfo("雪之花手机专卖", "htc野火手机", "1", "1", "100",
				"20260101120000", orderId, "", "", "");
		order.setOrderSign(PCIKeyTool.sign(PayService.generateOrderSignSrc(order)));
		order.setQuerySign(PCIKeyTool.sign(PayService.generateCardQuerySignSrc(FusionField.mMebCode,
				FusionField.mUserInfo.getMerchantId(), FusionField.mUserInfo.getPartnerUserId())));
		return order;
	}

	/** M056 as the entry classes send it; keeps the user's keys in FusionField.mUserInfo. */
	protected UploadPubKeyResponse requestKeys(OrderInfo order) {
		// Copies the fields the order signature covers, so the gateway can check orderSign against
		// them.
		UploadPubKeyRequest request = new UploadPubKeyRequest();
		request.setBizSignType("1");
		request.setOrderId(order.getOrderId());
		request.setAmt(order.getAmt());
		request.setMerchantDisplayName(order.getMerchantName());
		request.setProductName(order.getProductName());
		request.setUnitPrice(order.getUnitPrice());
		request.setTotal(order.getTotal());
		request.setMerchantOrderTime(order.getMerchantOrderTime());
		request.setOrderSign(order.getOrderSign());
		request.setQuerySign(order.getQuerySign());
		CommonUtils.initCommonRequestData(app, "M056", request);
		UploadPubKeyResponse response = new UploadPubKeyService().getResponse(request, URL);
		// Later requests are signed with this key; swapping it makes the gateway refuse them, as
		// the signature test shows.
		FusionField.mUserInfo.setCertNo(response.getCertNo());
		FusionField.mUserInfo.setUserPrivateKey(response.getPrivateKey());
		return response;
	}

	/**
	 * M007 carries only the common fields; the gateway answers with the accepted banks and this
	 * user's bound cards.
	 */
	protected BankBindResponse queryBind() {
		BankBindRequest request = new BankBindRequest();
		CommonUtils.initCommonRequestData(app, "M007", request);
		return new BankBindService().getResponse(request, URL);
	}

	/**
	 * M057 sends only the card number; the reply gives its bank id and card type.
	 */
	protected CardBinResponse cardBin(String pan) {
		CardBinRequest request = new CardBinRequest();
		request.setPan(pan);
		CommonUtils.initCommonRequestData(app, "M057", request);
		return new CardBinService().getResponse(request, URL);
	}


	/** M063 then M009 with the SMS code the gateway sent: pays the order and binds the card. */
	protected void payWithNewCard(OrderInfo order, String pan, String bankId) {
		// The first step asks the gateway for a token and an SMS code; the second pays with both,
		// which also binds the card.
		BankbindAndPayMmsRequest sms = new BankbindAndPayMmsRequest();
		CommonUtils.initCommonRequestData(app, "M063", sms);
		sms.setPan(pan);
		sms.setPhoneNo("13812345678");
		sms.setBankId(bankId);
		sms.setIdType(0);
		sms.setHolderName("张三");
		sms.setId("110101199001011234");
		sms.setAmt(order.getAmt());
		sms.setOrderId(order.getOrderId());
		sms.setVaType(1);
		BankbindAndPayMmsResponse token = new BankbindAndPayMmsService().getResponse(sms, URL);
		// The gateway's message serves as the failure text, so a refused step shows its reason.
		assertEquals(token.getResponseMsg(), "00", token.getResponseCode());

		QpayFirstRequest pay = new QpayFirstRequest();
		CommonUtils.initCommonRequestData(app, "M009", pay);
		pay.setPan(pan);
		pay.setPhoneNo("13812345678");
		pay.setToken(token.getToken());
		pay.setIdType(0);
		pay.setId("110101199001011234");
		pay.setHolderName("张三");
		pay.setOrderId(order.getOrderId());
		pay.setAmt(order.getAmt());
		// lastSmsCode is the code from the latest SMS, so no other SMS request may be sent between
		// the two steps.
		pay.setValidateCode(Gateway.lastSmsCode());
		pay.setProductName(order.getProductName());
		pay.setTotal(order.getTotal());
		pay.setTermTxnTime(CommonUtils.getTimeNow());
		assertEquals("00", new QpayFirstService().getResponse(pay, URL).getResponseCode());
	}


	/** A user known to the demo (keys saved as after M056) whose cards the gateway holds as bound. */
	protected void knownUserWithCards(String... pans) {
		// Order ids get a per-card index, e.g. K0u… and K1u… for two cards, so each payment is a
		// new order. The save key is partnerUserId plus the merchant id, as the demo looks it up.
		requestKeys(order("K" + partnerUserId));
		CommonUtils.saveUserInfo(app, FusionField.mUserInfo, partnerUserId + "YOUR_MERCHANT_ID");
		for (int i = 0; i < pans.length; i++) {
			// Each card is paid once, which binds it; its bank id comes from the card BIN lookup.
			payWithNewCard(order("K" + i + partnerUserId), pans[i], cardBin(pans[i]).getBankId());
		}
	}

	/** The message of the dialog shown last, or null. */
	public static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message is a CharSequence; String.valueOf turns it into text the tests can compare.
		return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
	}

	/**
	 * Runs the main looper, its clock 100 ms a step, until the condition holds, while request
	 * threads do their work.
	 */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		// A 20 s wall-clock limit; the looper's clock advances separately, 100 ms each round.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			// Advancing the looper clock runs delayed main-thread work; the 20 ms sleep gives
			// request threads real time. A condition met after three rounds has seen 300 ms of
			// looper time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting");
	}
}
