/*
 * Checks the SDK's request helpers against the gateway and what CommonUtils leaves in FusionField:
 * signing with the M056 key, card BIN lookup, building bank lists and bound cards from an M007
 * reply, network failure text, saved user info, parsing indented XML with each puller and markup
 * characters in order names. Most tests begin with requestKeys, since the later requests need the
 * keys it stores.
 */
package com.brilavia;

import com.brilavia.bean.CardInfo;
import com.brilavia.bean.UserInfo;
import com.brilavia.interfaceVo.bankbindandpaymms.BankBindAndPayMmsPuller;
import com.brilavia.interfaceVo.paymms.PayMmsPuller;
import com.brilavia.interfaceVo.qpayfirst.QpayFirstPuller;
import com.brilavia.interfaceVo.querybankbind.BankBindNewPuller;
import com.brilavia.interfaceVo.querybankbind.BankBindRequest;
import com.brilavia.interfaceVo.querybankbind.BankBindResponse;
import com.brilavia.interfaceVo.querybankbind.BankBindService;
import com.brilavia.interfaceVo.querybankname.BankNamePuller;
import com.brilavia.interfaceVo.querycardbin.CardBinPuller;
import com.brilavia.interfaceVo.querycardbin.CardBinResponse;
import com.brilavia.interfaceVo.querypayresult.QueryPayResultPuller;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyPuller;
import com.brilavia.interfaceVo.uploadpubkey.UploadPubKeyResponse;
import com.brilavia.third.OrderInfo;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.orgss.PCIKeyTool;
import com.brilavia.ui.PayService;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPairGenerator;

import android.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The SDK's service layer against the gateway stand-in: requests filled by
 * CommonUtils.initCommonRequestData and sent through each service's getResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceLayerTest extends GatewaySupport {

	@Test
	public void signedRequestIsAcceptedAndABadSignatureRefused() throws Exception {
		UploadPubKeyResponse keys = requestKeys(order("S1"));
		assertEquals(keys.getResponseMsg(), "00", keys.getResponseCode());
		assertNotNull(keys.getCertNo());
		assertEquals("00", queryBind().getResponseCode());

		// A fresh random RSA key, in PKCS#8 form Base64 without line breaks, keeps the stored cert
		// number but no longer matches it, so the next signed request must be refused.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		FusionField.mUserInfo.setUserPrivateKey(Base64.encodeToString(
				generator.generateKeyPair().getPrivate().getEncoded(), Base64.NO_WRAP));
		BankBindResponse refused = queryBind();
		assertNotEquals("00", refused.getResponseCode());
		// A refusal must carry a message the user can read.
		assertFalse(refused.getResponseMsg().isEmpty());
	}

	@Test
	public void cardBinKnowsTheGatewaysCardsOnly() throws Exception {
		requestKeys(order("S2"));
		CardBinResponse known = cardBin(Gateway.CREDIT_CARD);
		assertEquals("00", known.getResponseCode());
		// The gateway's credit card is type "1"; debit cards come back as "2" in the next test.
		assertEquals("1", known.getCardType());
		assertNotNull(known.getBankId());

		// A number the gateway does not know is refused with a message rather than an empty reply.
		CardBinResponse unknown = cardBin("9999990000000000");
		assertNotEquals("00", unknown.getResponseCode());
		assertFalse(unknown.getResponseMsg().isEmpty());
	}

	@Test
	public void initBankInfoFillsTheAcceptedBanksAndBoundCards() throws Exception {
		OrderInfo order = order("S3");
		requestKeys(order);
		String bankId = cardBin(Gateway.DEBIT_CARD).getBankId();
		// Paying with a new card binds it, so the M007 reply that follows lists exactly one card.
		payWithNewCard(order, Gateway.DEBIT_CARD, bankId);

		BankBindResponse reply = queryBind();
		assertEquals("00", reply.getResponseCode());
		CommonUtils.initBankInfo(reply);

		// Ids and names are parallel arrays, matched by index.
		assertEquals(FusionField.mCreditBankIds.length, FusionField.mCreditBankNames.length);
		assertEquals(FusionField.mDebitBankIds.length, FusionField.mDebitBankNames.length);
		assertEquals(FusionField.mDebitBankNames[0], FusionField.mBankNamesDebit.get(FusionField.mDebitBankIds[0]));
		assertEquals(1, FusionField.mBindCardInfo.size());
		CardInfo card = FusionField.mBindCardInfo.get(0);
		assertEquals(bankId, card.getCardBankId());
		assertEquals("2", card.getCardType());
		assertTrue(card.getCardShortPan().endsWith(Gateway.DEBIT_CARD.substring(Gateway.DEBIT_CARD.length() - 4)));
		assertEquals(FusionField.mBankNamesDebit.get(bankId), card.getCardBankName());
		// The check-list map is keyed by bank id plus card type, here the bank id followed by "2".
		assertNotNull(FusionField.mBankCheckListMap.get(bankId + "2"));
	}

	@Test
	public void initBankInfoSortsCardsByLastUseAndLeavesMissingListsNull() {
		// A hand-built reply with '#'-separated parallel lists and no credit lists, so no gateway
		// is needed.
		BankBindResponse reply = new BankBindResponse();
		reply.setResponseCode("00");
		reply.setAuthDebitBankIds("CMB#ICBC");
		reply.setAuthDebitBankNames("招商银行#工商银行");
		reply.setBankIds("CMB#ICBC#CMB");
		reply.setShortPans("622588****0001#622202****0002#622588****0003");
		reply.setCardTypes("2#2#2");
		reply.setCardIds("1#2#3");
		// Card 2 has the latest time, card 3 the middle one and card 1 the earliest, so newest
		// first gives 2, 3, 1.
		reply.setLastUsedTimes("20260101100000#20260301100000#20260201100000");
		CommonUtils.initBankInfo(reply);

		// Absent lists leave the credit arrays null, not empty.
		assertNull(FusionField.mCreditBankIds);
		assertNull(FusionField.mCreditBankNames);
		assertArrayEquals(new String[] {"CMB", "ICBC"}, FusionField.mDebitBankIds);
		assertEquals("工商银行", FusionField.mBankNamesDebit.get("ICBC"));
		assertEquals(3, FusionField.mBindCardInfo.size());
		assertEquals("2", FusionField.mBindCardInfo.get(0).getCardId());
		assertEquals("3", FusionField.mBindCardInfo.get(1).getCardId());
		assertEquals("1", FusionField.mBindCardInfo.get(2).getCardId());
		// The card's bank name comes from the debit name map: card 2's bank id is the second id,
		// paired with the second name.
		assertEquals("工商银行", FusionField.mBindCardInfo.get(0).getCardBankName());
	}

	@Test
	public void transportFailureBecomesAUserMessage() {
		BankBindRequest request = new BankBindRequest();
		CommonUtils.initCommonRequestData(app, "M007", request);
		// Port 1 is not expected to answer, so the service must turn the connection failure into a
		// reply.
		BankBindResponse response = new BankBindService().getResponse(request,
				"https://mobile.payment.example:1/payment");
		assertNotNull(response.getResponseCode());
		assertNotEquals("00", response.getResponseCode());
		// The reply carries a non-success code and the fixed network error text instead of
		// throwing.
		assertEquals("网络连接错误，请稍候重新尝试", response.getResponseMsg());
	}

	@Test
	public void keysFromM056AreSavedAndMakeTheUserKnown() {
		assertTrue(CommonUtils.isNewUser(app));
		requestKeys(order("S4"));
		String key = partnerUserId + "YOUR_MERCHANT_ID";
		CommonUtils.saveUserInfo(app, FusionField.mUserInfo, key);

		UserInfo stored = CommonUtils.getUserInfoByKey(app, key);
		assertEquals(FusionField.mUserInfo.getCertNo(), stored.getCertNo());
		assertEquals(FusionField.mUserInfo.getUserPrivateKey(), stored.getUserPrivateKey());
		// Clearing the cert number shows that the value checked two lines on was loaded by
		// isNewUser from the saved info.
		FusionField.mUserInfo.setCertNo(null);
		assertFalse(CommonUtils.isNewUser(app));
		assertEquals(stored.getCertNo(), FusionField.mUserInfo.getCertNo());
		// An unknown key gives null rather than an empty UserInfo.
		assertNull(CommonUtils.getUserInfoByKey(app, "nobody" + key));
	}

	@Test
	public void indentedRepliesKeepEachElementsText() throws Exception {
		// Newlines and two-space indents sit between the elements, so each puller must read the
		// element's text and not the whitespace around it.
		String reply = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<message>\n  <responseCode>00</responseCode>\n"
				+ "  <responseMsg>成功</responseMsg>\n  <token>T1</token>\n  <certNo>C1</certNo>\n  <bankId>CMB</bankId>\n"
				+ "  <bankNames>招商银行</bankNames>\n  <payResult>1</payResult>\n  <shortPans>622588****0001</shortPans>\n"
				+ "</message>\n";
		assertEquals("T1", PayMmsPuller.xml2Object(null, reply).getToken());
		assertEquals("招商银行", BankNamePuller.xml2Object(reply).getBankNames());
		assertEquals("成功", com.brilavia.interfaceVo.bankbind.BankBindPuller.xml2Object(null, reply).getResponseMsg());
		assertEquals("00", QpayFirstPuller.xml2Object(null, reply).getResponseCode());
		assertEquals("CMB", CardBinPuller.xml2Object(null, reply).getBankId());
		assertEquals("1", QueryPayResultPuller.xml2Object(null, reply).getPayResult());
		assertEquals("T1", BankBindAndPayMmsPuller.xml2Object(null, reply).getToken());
		assertEquals("C1", UploadPubKeyPuller.xml2Object(null, reply).getCertNo());
		assertEquals("622588****0001", BankBindNewPuller.xml2Object(null, reply).getShortPans());
	}

	@Test
	public void orderNamesWithMarkupCharactersAreSentIntact() {
		OrderInfo order = order("S5");
		order.setProductName("牙刷<小号>&牙膏");
		// The new name must be signed again; the gateway only accepts it if the '<', '>' and '&'
		// reach it unchanged.
		order.setOrderSign(PCIKeyTool.sign(PayService.generateOrderSignSrc(order)));
		UploadPubKeyResponse keys = requestKeys(order);
		assertEquals(keys.getResponseMsg(), "00", keys.getResponseCode());
	}
}
