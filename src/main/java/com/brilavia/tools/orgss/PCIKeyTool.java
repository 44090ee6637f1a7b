/*
 * Signs strings with SHA1withRSA over their UTF-8 bytes and returns the signature as Base64
 * without line breaks, using one of two RSA private keys. init must run first: it turns a PEM
 * stream into a PKCS#8 key kept in a static field, and until then sign returns null.
 * signWithUserPrivateKey parses the Base64 key from FusionField.mUserInfo again on every call.
 * Both paths end in the private sign, which logs any failure and returns null.
 */
package com.brilavia.tools.orgss;

import android.util.Base64;

import com.brilavia.tools.FusionField;
import com.brilavia.tools.log.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 签名工具：商户私钥签订单和查询签名串，用户私钥签每个请求的msgContent
 * SHA1withRSA over the UTF-8 bytes, Base64 without line breaks. A missing or bad key gives null.
 */
public class PCIKeyTool {
	private static final String TAG = "PCIKeyTool";
	private static final String ALGORITHM = "SHA1withRSA";

	// 商户私钥，init时读入
	private static PrivateKey mMerchantKey;

	/**
	 * 读入商户私钥（PKCS#8 PEM，"BEGIN PRIVATE KEY"），读完关闭流
	 */
	public static void init(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// Lines starting with five dashes are the BEGIN/END armor. Every other line is
				// trimmed and appended, so a key split over many lines becomes one Base64 body.
				if (!line.startsWith("-----")) {
					sb.append(line.trim());
				}
			}
		} finally {
			in.close();
		}
		try {
			// Bad Base64 raises IllegalArgumentException and a bad key raises
			// GeneralSecurityException. Both become IOException, and since the assignment never
			// happens on failure, any key from an earlier init stays in place.
			mMerchantKey = toPrivateKey(Base64.decode(sb.toString(), Base64.DEFAULT));
		} catch (IllegalArgumentException e) {
			throw new IOException("invalid private key", e);
		} catch (GeneralSecurityException e) {
			throw new IOException("invalid private key", e);
		}
	}

	/**
	 * 用商户私钥签名；未初始化时返回null
	 */
	public static String sign(String src) {
		if (mMerchantKey == null) {
			return null;
		}
		return sign(mMerchantKey, src);
	}

	/**
	 * 用用户私钥（M056返回的Base64 PKCS#8）签名；没有或无效时返回null
	 */
	public static String signWithUserPrivateKey(String src) {
		// Null or empty means no user key, so null comes back without logging. Otherwise the key
		// is decoded afresh on each call.
		String userKey = FusionField.mUserInfo.getUserPrivateKey();
		if (userKey == null || userKey.length() == 0) {
			return null;
		}
		try {
			return sign(toPrivateKey(Base64.decode(userKey, Base64.DEFAULT)), src);
		} catch (IllegalArgumentException e) {
			LogUtil.e(TAG, "bad user key", e);
		} catch (GeneralSecurityException e) {
			LogUtil.e(TAG, "bad user key", e);
		}
		return null;
	}

	private static PrivateKey toPrivateKey(byte[] der) throws GeneralSecurityException {
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
	}

	private static String sign(PrivateKey key, String src) {
		try {
			Signature signature = Signature.getInstance(ALGORITHM);
			signature.initSign(key);
			signature.update(src.getBytes("UTF-8"));
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			LogUtil.e(TAG, "sign failed", e);
			return null;
		}
	}
}
