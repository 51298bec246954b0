/*
 * Tests GameUtil's number formatting and its signing-certificate checks under Robolectric.
 * signWith swaps the certificate that the shadow package manager reports for this app, so each
 * signature test calls it before querying GameUtil.
 */
package com.sytavan.farmmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameUtilTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private void signWith(String hex) {
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
				new Signature[] { new Signature(hex) };
	}

	@Test
	public void getInformationNumberSeparatesThousands() {
		// Groups of three digits are split by an apostrophe, and 999 and -100 have only three
		// digits, so they get none.
		assertEquals("1'234'567", GameUtil.getInformationNumber(1234567));
		assertEquals("100'000", GameUtil.getInformationNumber(100000));
		assertEquals("999", GameUtil.getInformationNumber(999));
		assertEquals("-100", GameUtil.getInformationNumber(-100));
	}

	@Test
	public void getSignDataGivesTheCertificateInHex() {
		// Confirms the package name whose package info signWith patches.
		assertEquals("com.sytavan.farmmania", context.getPackageName());
		signWith("0a1b2c3d");
		assertEquals("0a1b2c3d", GameUtil.getSignData(context));
	}

	@Test
	public void checkAllDateRefusesAnotherCertificateOnlyInDebug() {
		signWith("0a1b2c3d");
		assertTrue(GameUtil.checkAllDate(context, false, false));
		// With a different certificate, flags false,false pass but true,true fail and log the
		// found hex under key_data_info.
		assertFalse(GameUtil.checkAllDate(context, true, true));
		assertEquals("0a1b2c3d", ShadowLog.getLogsForTag("key_data_info").get(0).msg);

		// Signing with the private static utildate value makes the certificate match.
		signWith(ReflectionHelpers.<String>getStaticField(GameUtil.class, "utildate"));
		assertTrue(GameUtil.checkAllDate(context, true, false));
	}
}
