package com.brilavia;

import android.app.Application;
import android.os.Looper;

import com.brilavia.tools.FusionField;
import gateway.Gateway;
import com.brilavia.tools.orgss.PCIKeyTool;

import org.junit.BeforeClass;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the gateway stand-in once and gives each test a fresh user and the demo's merchant key.
 */
public abstract class GatewaySupport {
	public static final String URL = "https://mobile.payment.example:443/payment";
	private static int users;

	protected Application app;
	protected String partnerUserId;

	@BeforeClass
	public static void startGateway() throws Exception {
		Gateway.start();
	}

	@Before
	public void setUpUser() throws Exception {
		app = RuntimeEnvironment.getApplication();
		partnerUserId = "u" + System.nanoTime() + "_" + (users++);
		PCIKeyTool.init(app.getAssets().open("keys/PrivateKey_Produce.pem"));
		FusionField.mUserInfo = new com.brilavia.bean.UserInfo();
		FusionField.mUserInfo.setPartnerUserId(partnerUserId);
		FusionField.mUserInfo.setMerchantId("YOUR_MERCHANT_ID");
		FusionField.mMebCode = "YOUR_MEMBER_CODE";
		FusionField.mServerUrl = URL;
	}

	/** Runs the main looper until the condition holds, while request threads do their work. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting");
	}
}
