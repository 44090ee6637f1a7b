package com.brilavia.tools.encrptInput;

import android.util.Base64;

import com.brilavia.tools.log.LogUtil;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 输入内容（卡号）在内存中的加解密
 * AES/CBC with a key taken from the SHA-256 of the password; the random IV is put in front of the
 * cipher text and the whole is Base64 without line breaks. Failures give null and never throw.
 */
public class InputEncryptUtil {
	private static final String TAG = "InputEncryptUtil";
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;

	public static String encrypt(String plain, String password) {
		try {
			// A new random IV on each call, so the same card number encrypts to a different string
			// every time; decrypt reads the IV back from the first 16 bytes.
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(password), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(plain.getBytes("UTF-8"));
			// Layout is IV then cipher text. For example, an 18-byte number pads to 32 bytes,
			// giving 48 bytes in all and 64 Base64 characters.
			byte[] out = new byte[IV_LENGTH + encrypted.length];
			System.arraycopy(iv, 0, out, 0, IV_LENGTH);
			System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			LogUtil.e(TAG, "encrypt failed", e);
			return null;
		}
	}

	public static String decrypt(String encrypted, String password) {
		try {
			byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			// Input shorter than 16 bytes fails here or in doFinal and ends in the catch, so it
			// returns null.
			cipher.init(Cipher.DECRYPT_MODE, getKey(password), new IvParameterSpec(in, 0, IV_LENGTH));
			byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
			return new String(plain, "UTF-8");
		} catch (Exception e) {
			LogUtil.e(TAG, "decrypt failed", e);
			return null;
		}
	}

	// 由密码得到128位AES密钥
	private static SecretKeySpec getKey(String password) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
		// Only the first 16 of the 32 digest bytes are used.
		return new SecretKeySpec(digest, 0, 16, "AES");
	}
}
