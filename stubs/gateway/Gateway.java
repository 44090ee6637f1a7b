/*
 * Stand-in for the real payment gateway, for tests and local runs. Not part of the SDK.
 *
 * An HTTPS server on port 443 at /payment (keystore stubs/gateway/gateway.p12, store password
 * "changeit", self-signed for mobile.payment.example; stubs/gateway/hosts maps that name to
 * 127.0.0.1). It speaks the XML protocol of the SDK's interfaceVo services, keeps all state in memory
 * and does the real work from each request:
 *  - M056 makes an RSA key pair per (merchantId, partnerUserId) and returns certNo and the private
 *    key (Base64 PKCS#8); orderSign and querySign are checked with stubs/gateway/merchant_public.pem.
 *  - Every other request must carry <sign> = SHA1withRSA over the raw <msgContent>...</msgContent>
 *    text (UTF-8, Base64), checked with the user's public key (by certNo, else by the user).
 *  - M058 order check, M007 bound cards + accepted banks, M057 card BIN, M063/M005 SMS + token,
 *    M009 first payment (binds the card), M010 payment with a bound card, M011 pay result, M008
 *    unbind. SMS codes are "sent" by printing them; lastSmsCode() returns the last one.
 *
 * Test cards (BIN table below; the first 6 digits decide bank and type):
 *   6222020200112233446  ICBC debit  (noticeFlag 0)
 *   6259580012345670     ICBC credit
 *   6225880012345675     CMB  debit
 *   6225750012345670     CMB  credit
 *   4367420012345678904  CCB  debit
 *   6216610012345677     BOC  debit
 *   6259070012345672     BOC  credit  (known BIN, but BOC credit is not in the accepted-bank list)
 *   6011000000000004     unknown BIN  (M057 answers with an error)
 *
 * CREDIT_CARD and DEBIT_CARD below name two of them for the tests.
 *
 * Run: java stubs/gateway/Gateway.java (from the project root).
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Gateway {

	static final int PORT = 443;
	static final String PATH = "/payment";
	static final String DIR = "stubs/gateway/";
	static final String STORE_PASS = "changeit";
	// JVM-wide keys (System properties), so "once per JVM" holds even when test class loaders load
	// this class more than once
	static final String SERVER_KEY = "gateway.stub.server";
	static final String SMS_KEY = "gateway.stub.lastSmsCode";
	/** Test cards: an accepted ICBC credit card and an accepted CMB debit card. */
	public static final String CREDIT_CARD = "6259580012345670";
	public static final String DEBIT_CARD = "6225880012345675";
	static final String DEFAULT_NS = "https://mobile.payment.example/payment";

	// accepted banks: credit and debit catalogues (ids and names in the same order)
	static final String[][] CREDIT_BANKS = { { "ICBC", "工商银行" }, { "CMB", "招商银行" }, { "CCB", "建设银行" } };
	static final String[][] DEBIT_BANKS = { { "ICBC", "工商银行" }, { "CMB", "招商银行" }, { "CCB", "建设银行" },
			{ "BOC", "中国银行" } };
	// BIN table: prefix, bankId, cardType ("1" credit / "2" debit), noticeFlag
	static final String[][] BINS = { { "622202", "ICBC", "2", "0" }, { "625958", "ICBC", "1", "1" },
			{ "622588", "CMB", "2", "1" }, { "622575", "CMB", "1", "1" }, { "436742", "CCB", "2", "1" },
			{ "621661", "BOC", "2", "1" }, { "625907", "BOC", "1", "1" } };

	static PublicKey merchantKey;
	static final SecureRandom RANDOM = new SecureRandom();
	static int seq = 1000;
	// certNo -> user key, user -> user key, orderId -> order, user -> bound cards,
	// token -> SMS token, orderId -> payResult
	static final Map<String, Cert> certs = new HashMap<String, Cert>();
	static final Map<String, Cert> userCerts = new HashMap<String, Cert>();
	static final Map<String, Map<String, String>> orders = new HashMap<String, Map<String, String>>();
	static final Map<String, List<Card>> bindings = new HashMap<String, List<Card>>();
	static final Map<String, Token> tokens = new HashMap<String, Token>();
	static final Map<String, String> payments = new HashMap<String, String>();

	static class Cert {
		String user, certNo, privateKey;
		PublicKey publicKey;
	}

	static class Card {
		String pan, shortPan, phone, shortPhone, bankId, cardType, cardId, lastUsedTime;
	}

	static class Token {
		String user, orderId, amt, pan, phone, code;
	}

	/** A business error: answered as responseCode/responseMsg. */
	static class Fail extends Exception {
		final String code;

		Fail(String code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Gateway stand-in listening on https://mobile.payment.example:" + PORT + PATH);
	}

	/** Starts the server once per JVM; later calls do nothing while it runs. */
	public static synchronized void start() throws Exception {
		synchronized (System.getProperties()) {
			if (System.getProperties().get(SERVER_KEY) != null) {
				return;
			}
			String pem = new String(Files.readAllBytes(Paths.get(DIR + "merchant_public.pem")), StandardCharsets.US_ASCII);
			byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
			merchantKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));

			KeyStore ks = KeyStore.getInstance("PKCS12", "SUN");
			FileInputStream in = new FileInputStream(DIR + "gateway.p12");
			try {
				ks.load(in, STORE_PASS.toCharArray());
			} finally {
				in.close();
			}
			// JDK providers by name, in case the test runtime put another provider first. Robolectric
			// puts Conscrypt first, and the JDK's TLS classes fail on its EC parameters when they
			// first load, so they load (createSSLEngine) with it out of the list.
			Provider first = Security.getProviders()[0];
			if (!"SUN".equals(first.getName())) {
				Security.removeProvider(first.getName());
			}
			SSLContext ssl;
			try {
				KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
				kmf.init(ks, STORE_PASS.toCharArray());
				ssl = SSLContext.getInstance("TLS", "SunJSSE");
				ssl.init(kmf.getKeyManagers(), null, null);
				ssl.createSSLEngine();
			} finally {
				Security.insertProviderAt(first, 1); // no-op when it is still in the list
			}

			HttpsServer server = HttpsServer.create(new InetSocketAddress(PORT), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(ssl));
			server.createContext(PATH, new HttpHandler() {
				@Override
				public void handle(HttpExchange ex) {
					serve(ex);
				}
			});
			server.start();
			System.getProperties().put(SERVER_KEY, server);
		}
	}

	public static synchronized void stop() {
		Object server = System.getProperties().remove(SERVER_KEY);
		if (server instanceof HttpServer) {
			((HttpServer) server).stop(0);
		}
	}

	/** The last SMS code issued (M063/M005), or null. */
	public static String lastSmsCode() {
		return System.getProperty(SMS_KEY);
	}

	static void serve(HttpExchange ex) {
		try {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] out = handle(body).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
			ex.sendResponseHeaders(200, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ex.close();
		}
	}

	/** Answers one request body with the reply XML. */
	static synchronized String handle(String body) {
		Matcher nsm = Pattern.compile("<message\\s[^>]*xmlns=\"([^\"]*)\"").matcher(body);
		String ns = nsm.find() ? nsm.group(1) : DEFAULT_NS;
		StringBuilder out = new StringBuilder();
		String code = "00", msg = "成功";
		try {
			int a = body.indexOf("<msgContent>"), b = body.indexOf("</msgContent>");
			String raw = a >= 0 && b > a ? body.substring(a, b + "</msgContent>".length()) : null;
			Map<String, String> head = fields(a >= 0 ? body.substring(0, a) : body);
			Map<String, String> req = fields(raw == null ? "" : raw);
			String biz = head.get("bizType");
			String user = head.get("merchantId") + "|" + head.get("partnerUserId");
			if (!isKnown(biz)) {
				throw new Fail("99", "不支持的交易类型");
			}
			if (!"M056".equals(biz)) {
				verifyUserSign(head, user, raw);
			}
			if ("M056".equals(biz)) {
				uploadPubKey(head, user, req, out);
			} else if ("M058".equals(biz)) {
				orderCheck(req, out);
			} else if ("M007".equals(biz)) {
				queryBind(user, out);
			} else if ("M057".equals(biz)) {
				String[] bin = bin(need(req, "pan"));
				el(out, "bankId", bin[1]);
				el(out, "cardType", bin[2]);
				el(out, "noticeFlag", bin[3]);
			} else if ("M063".equals(biz)) {
				el(out, "token", sms(user, req, "1".equals(req.get("vaType")), true));
			} else if ("M005".equals(biz)) {
				el(out, "token", sms(user, req, req.get("pan") != null, false));
			} else if ("M009".equals(biz)) {
				pay(user, req, null);
			} else if ("M010".equals(biz)) {
				pay(user, req, findCard(user, need(req, "shortPan"), null));
			} else if ("M011".equals(biz)) {
				String result = payments.get(need(req, "orderId"));
				el(out, "payResult", result == null ? "0" : result);
			} else if ("M008".equals(biz)) {
				unbind(user, req, out);
			}
		} catch (Fail f) {
			code = f.code;
			msg = f.getMessage();
			out.setLength(0);
		} catch (Exception e) {
			e.printStackTrace();
			code = "96";
			msg = "系统故障：" + e;
			out.setLength(0);
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append("<message xmlns=\"").append(esc(ns)).append("\">");
		el(xml, "responseCode", code);
		el(xml, "responseMsg", msg);
		xml.append(out).append("</message>");
		return xml.toString();
	}

	static boolean isKnown(String biz) {
		String[] known = { "M056", "M058", "M007", "M057", "M063", "M005", "M009", "M010", "M011", "M008" };
		for (String k : known) {
			if (k.equals(biz)) {
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- services

	/** M056: user key pair and certNo, after checking the merchant's orderSign and querySign. */
	static void uploadPubKey(Map<String, String> head, String user, Map<String, String> req, StringBuilder out)
			throws Exception {
		if (!verify(merchantKey, orderSignSrc(req), req.get("orderSign"))) {
			throw new Fail("16", "订单签名验证失败");
		}
		String querySrc = v(head, "mebCode") + "#" + v(head, "merchantId") + "#" + v(head, "partnerUserId");
		if (!verify(merchantKey, querySrc, req.get("querySign"))) {
			throw new Fail("16", "查询签名验证失败");
		}
		Cert c = userCerts.get(user);
		if (c == null) {
			KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
			gen.initialize(2048);
			KeyPair kp = gen.generateKeyPair();
			c = new Cert();
			c.user = user;
			c.certNo = "CERT" + (++seq);
			c.publicKey = kp.getPublic();
			c.privateKey = Base64.getEncoder().encodeToString(kp.getPrivate().getEncoded());
			userCerts.put(user, c);
			certs.put(c.certNo, c);
		}
		orders.put(v(req, "orderId"), req);
		el(out, "certNo", c.certNo);
		el(out, "privateKey", c.privateKey);
	}

	/** M058: verifyResult "0" for a valid merchant orderSign (the order is then registered). */
	static void orderCheck(Map<String, String> req, StringBuilder out) {
		boolean ok = verify(merchantKey, orderSignSrc(req), req.get("orderSign"));
		if (ok) {
			orders.put(v(req, "orderId"), req);
		}
		el(out, "verifyResult", ok ? "0" : "1");
	}

	/** M007: the user's bound cards as parallel #-lists, the accepted banks and their input rules. */
	static void queryBind(String user, StringBuilder out) {
		List<Card> cards = bindings.get(user);
		if (cards != null && !cards.isEmpty()) {
			String[] names = { "shortPans", "shortPhones", "bankIds", "cardTypes", "cardIds", "lastUsedTimes" };
			for (int i = 0; i < names.length; i++) {
				StringBuilder sb = new StringBuilder();
				for (Card c : cards) {
					String[] vals = { c.shortPan, c.shortPhone, c.bankId, c.cardType, c.cardId, c.lastUsedTime };
					sb.append(sb.length() > 0 ? "#" : "").append(vals[i]);
				}
				el(out, names[i], sb.toString());
			}
		}
		el(out, "authBankIds", join(CREDIT_BANKS, 0));
		el(out, "authBankNames", join(CREDIT_BANKS, 1));
		el(out, "authDebitBankIds", join(DEBIT_BANKS, 0));
		el(out, "authDebitBankNames", join(DEBIT_BANKS, 1));
		// one checkMap per (bankId, cardType); it opens every entry, no field before it
		out.append("<checkMapList>");
		checkMaps(out, CREDIT_BANKS, "1");
		checkMaps(out, DEBIT_BANKS, "2");
		out.append("</checkMapList>");
	}

	static void checkMaps(StringBuilder out, String[][] banks, String cardType) {
		String credit = "1".equals(cardType) ? "1" : "0";
		for (String[] bank : banks) {
			out.append("<checkMap>");
			el(out, "bankId", bank[0]);
			el(out, "cardType", cardType);
			el(out, "pan", "1");
			el(out, "cvv2", credit);
			el(out, "expiredDate", credit);
			el(out, "idType", "1");
			el(out, "idNumber", "1");
			el(out, "cardHolderName", "1");
			el(out, "mobile", "1");
			el(out, "validateCode", "1");
			out.append("</checkMap>");
		}
	}

	/**
	 * M063/M005: checks the request, issues a token tied to (user, order, amount, card) and sends a
	 * 6-digit SMS code. full: the card comes as a full pan, else as the shortPan of a bound card.
	 */
	static String sms(String user, Map<String, String> req, boolean full, boolean bindPay) throws Fail {
		Token t = new Token();
		t.user = user;
		t.orderId = need(req, "orderId");
		t.amt = need(req, "amt");
		Map<String, String> order = orders.get(t.orderId);
		if (order != null && !t.amt.equals(order.get("amt"))) {
			throw new Fail("17", "交易金额与订单不符");
		}
		if (full) {
			t.pan = need(req, "pan");
			t.phone = need(req, "phoneNo");
			bin(t.pan);
			if (bindPay) {
				need(req, "bankId");
				need(req, "id");
				need(req, "holderName");
			}
		} else {
			Card c = findCard(user, need(req, "shortPan"), req.get("bankId"));
			t.pan = c.pan;
			t.phone = c.phone;
		}
		t.code = String.format("%06d", RANDOM.nextInt(1000000));
		String token = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + Integer.toHexString(++seq);
		tokens.put(token, t);
		System.setProperty(SMS_KEY, t.code);
		System.out.println("[gateway] SMS to " + t.phone + ": 验证码 " + t.code + " (order " + t.orderId + ")");
		return token;
	}

	/**
	 * M009 (card == null: full pan, the card is then bound) and M010 (a bound card): checks token and
	 * SMS code and records the payment as successful.
	 */
	static void pay(String user, Map<String, String> req, Card card) throws Fail {
		String pan = card != null ? card.pan : need(req, "pan");
		String orderId = need(req, "orderId");
		String amt = need(req, "amt");
		Token t = tokens.get(need(req, "token"));
		if (t == null || !t.user.equals(user) || !t.orderId.equals(orderId) || !t.amt.equals(amt)
				|| !t.pan.equals(pan)) {
			throw new Fail("14", "交易信息与短信验证码不符，请重新获取验证码");
		}
		if (!t.code.equals(need(req, "validateCode").trim())) {
			throw new Fail("13", "短信验证码错误");
		}
		tokens.remove(need(req, "token"));
		payments.put(orderId, "1");
		String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		if (card == null) {
			List<Card> cards = bindings.get(user);
			if (cards == null) {
				cards = new ArrayList<Card>();
				bindings.put(user, cards);
			}
			for (Card c : cards) {
				if (c.pan.equals(pan)) {
					card = c;
				}
			}
			if (card == null) {
				String[] bin = bin(pan);
				card = new Card();
				card.pan = pan;
				card.shortPan = pan.substring(0, 6) + "****" + pan.substring(pan.length() - 4);
				card.bankId = bin[1];
				card.cardType = bin[2];
				card.cardId = "CARD" + (++seq);
				cards.add(card);
			}
			card.phone = req.get("phoneNo") != null ? req.get("phoneNo") : t.phone;
			card.shortPhone = card.phone.length() < 7 ? card.phone
					: card.phone.substring(0, 3) + "****" + card.phone.substring(card.phone.length() - 4);
		}
		card.lastUsedTime = now;
	}

	/** M008: removes one binding (shortPan + bankId) or several (#-joined shortPans + bankIds). */
	static void unbind(String user, Map<String, String> req, StringBuilder out) throws Fail {
		List<Card> cards = bindings.get(user);
		if (req.get("shortPans") == null) {
			Card c = findCard(user, need(req, "shortPan"), need(req, "bankId"));
			cards.remove(c);
			return;
		}
		String[] pans = need(req, "shortPans").split("#");
		String[] banks = need(req, "bankIds").split("#");
		if (pans.length != banks.length) {
			throw new Fail("11", "卡号与银行列表长度不一致");
		}
		StringBuilder results = new StringBuilder();
		for (int i = 0; i < pans.length; i++) {
			boolean removed = false;
			try {
				removed = cards.remove(findCard(user, pans[i], banks[i]));
			} catch (Fail f) {
				// not bound: reported as "2"
			}
			results.append(i > 0 ? "#" : "").append(removed ? "1" : "2");
		}
		el(out, "unbindResults", results.toString());
		el(out, "shortPans", req.get("shortPans"));
		el(out, "bankIds", req.get("bankIds"));
	}

	// ---------------------------------------------------------------- helpers

	static Card findCard(String user, String shortPan, String bankId) throws Fail {
		List<Card> cards = bindings.get(user);
		if (cards != null) {
			for (Card c : cards) {
				if (c.shortPan.equals(shortPan) && (bankId == null || c.bankId.equals(bankId))) {
					return c;
				}
			}
		}
		throw new Fail("15", "该银行卡未绑定");
	}

	static String[] bin(String pan) throws Fail {
		for (String[] b : BINS) {
			if (pan.length() >= 13 && pan.startsWith(b[0])) {
				return b;
			}
		}
		throw new Fail("12", "暂不支持该银行卡");
	}

	static void verifyUserSign(Map<String, String> head, String user, String raw) throws Fail {
		Cert c = head.get("certNo") != null ? certs.get(head.get("certNo")) : null;
		if (c == null) {
			c = userCerts.get(user);
		}
		if (c == null || !c.user.equals(user) || raw == null || !verify(c.publicKey, raw, head.get("sign"))) {
			throw new Fail("10", "签名验证失败");
		}
	}

	static String orderSignSrc(Map<String, String> r) {
		return v(r, "orderId") + "#" + v(r, "amt") + "#" + v(r, "productName") + "#" + v(r, "total") + "#"
				+ v(r, "merchantDisplayName") + "#" + v(r, "unitPrice") + "#" + v(r, "merchantOrderTime");
	}

	/** SHA1withRSA over the UTF-8 bytes of src, signature in Base64. */
	static boolean verify(PublicKey key, String src, String sign) {
		if (sign == null) {
			return false;
		}
		try {
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initVerify(key);
			s.update(src.getBytes(StandardCharsets.UTF_8));
			return s.verify(Base64.getMimeDecoder().decode(sign));
		} catch (Exception e) {
			return false;
		}
	}

	/** Text of every leaf element (local name -> unescaped text); empty elements are left out. */
	static Map<String, String> fields(String xml) {
		Map<String, String> m = new HashMap<String, String>();
		Matcher mt = Pattern.compile("<(?:\\w+:)?(\\w+)>([^<]*)</(?:\\w+:)?\\1>").matcher(xml);
		while (mt.find()) {
			if (mt.group(2).length() > 0) {
				m.put(mt.group(1), mt.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
						.replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&"));
			}
		}
		return m;
	}

	static String need(Map<String, String> req, String name) throws Fail {
		String value = req.get(name);
		if (value == null || value.trim().length() == 0) {
			throw new Fail("11", "缺少必填项：" + name);
		}
		return value;
	}

	static String v(Map<String, String> m, String name) {
		String value = m.get(name);
		return value == null ? "" : value;
	}

	static String join(String[][] rows, int col) {
		StringBuilder sb = new StringBuilder();
		for (String[] row : rows) {
			sb.append(sb.length() > 0 ? "#" : "").append(row[col]);
		}
		return sb.toString();
	}

	static void el(StringBuilder sb, String name, String value) {
		if (value != null) {
			sb.append('<').append(name).append('>').append(esc(value)).append("</").append(name).append('>');
		}
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
