/*
 * Holds a set of message codes, a signing-certificate check and a number formatter. getSignData
 * reads the installed package's first signing certificate as a character string. When debug is
 * true, checkAllDate compares that string with the stored one. getInformationNumber does not use
 * the other members.
 */
package com.sytavan.farmmania;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class GameUtil {
	/**
	 * The codes run consecutively from 1 to 14, each an offset from RE_MSG_EIXT, so inserting or
	 * reordering one shifts every later value.
	 */
	public static final int RE_MSG_EIXT = 0x01;
	public static final int RE_MSG_FIRSTFULL = RE_MSG_EIXT + 1;
	public static final int RE_MSG_BANNER_SHOW = RE_MSG_EIXT + 2;
	public static final int RE_MSG_BANNER_HIDE = RE_MSG_EIXT + 3;
	public static final int RE_MSG_RATE = RE_MSG_EIXT + 4;
	public static final int RE_MSG_MORE = RE_MSG_EIXT + 5;
	public static final int RE_MSG_LEADERBIADRD = RE_MSG_EIXT + 6;
	public static final int RE_MSG_SUBMIT = RE_MSG_EIXT + 7;
	public static final int RE_MSG_INTIADSUTIL = RE_MSG_EIXT + 8;

	public static final int RE_MSG_GSIGIN = RE_MSG_EIXT + 9;
	public static final int RE_MSG_PAUSEShow = RE_MSG_EIXT + 10;
	public static final int RE_MSG_PAUSEEnd = RE_MSG_EIXT + 11;
	public static final int RE_MSG_FAILShow = RE_MSG_EIXT + 12;
	public static final int RE_MSG_FAILEnd = RE_MSG_EIXT + 13;

	/**
	 * checkAllDate compares this string exactly against the output of toCharsString.
	 */
	private static String utildate = "30820259308201c2a0030201020204525b5859300d06092a864886f70d01010505003070310b300906035504061302434e31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31123010060355040a130967616d65733230343531123010060355040b130967616d657332303435311230100603550403130967616d6573323034353020170d3133313031343032333530355a180f32303638303731373032333530355a3070310b300906035504061302434e31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31123010060355040a130967616d65733230343531123010060355040b130967616d657332303435311230100603550403130967616d65733230343530819f300d06092a864886f70d010101050003818d0030818902818100b4550cdf166454b6a37121358c6ec08a8b23522f5ace46e24e8fae52c516aef2f4caa0e1de60c510eaabb9f05379205c2c90dcb1981860912814817b28d5228e60d1b66e536f391e1ba79e22d91d7644dd233d91b0c8a196e3d43fb9e427f439024aa3674378f12c166a8f1de3a6d28a9cc2064daee27324f6ae3ebe17e5de290203010001300d06092a864886f70d0101050500038181007e5ad9c6120d2e29c5ad5a1cc79540c9c8b1959116011437e1d3b1ed3e8597bf07e8562c2cd1c24bbff76ece90d4ee165a10f86173ce9f780d0891e7474a72f06652507a469ee103ee480cfec97bcbe05244279d060e69f8ac944743c870a649edb3a197d34c063e6f6c112a45ee82a08708f13074373ca444f127b856a5deec";

	public GameUtil() {
	}

	// Returns the app's first signing certificate as a hex string, or "" if the package is not found.
	public static String getSignData(Context context) {
		String result = "";
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Only signatures[0] is read, so for a package with several certificates only the
			// first is compared.
			result = packageInfo.signatures[0].toCharsString();
		} catch (PackageManager.NameNotFoundException e) {
		}

		return result;
	}

	// Formats a number with ' as the thousands separator.
	public static String getInformationNumber(int num) {
		// Three digits are peeled from the right per pass, so 1234567 becomes "1'234'567". Values
		// of three digits or fewer, such as 999 or -100, come back unchanged.
		String rest = num + "";
		String result = "";
		if (rest.replace("-", "").length() > 3) {

			// Each pass either moves the last three characters behind a ' or, once three or fewer
			// digits remain with the minus sign ignored, prepends the rest and ends the loop. For
			// example, -1234 gives "'234" with "-1" left, then "-1'234".
			do {
				if (rest.replace("-", "").length() > 3) {
					result = "'"
							+ rest.substring(rest.length() - 3) + result;
					rest = rest.substring(0, rest.length() - 3);

				} else {
					result = rest + result;
					rest = "";
				}
			} while (!rest.equals(""));
		} else {
			result = rest;
		}
		return result;
	}

	// Compares the signing certificate with the expected one; an empty signature passes.
	public static boolean checkAllDate(Context context, boolean debug, boolean showlog) {

		// When debug is false, no signature is read and the method returns true.
		if (debug) {
			String datainfo = getSignData(context);
			if (showlog) {
				Log.d("key_data_info", datainfo);
			}
			// getSignData returns "" when it catches NameNotFoundException, so a missing package
			// lands on this branch.
			if (TextUtils.isEmpty(datainfo)) {
				return true;
			}
			// The comparison is exact and case-sensitive, so any difference in the certificate
			// string makes the method return false.
			if (datainfo.equals(utildate)) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}

	}

}
