// Stand-in for Umeng analytics' MobclickAgent. The online-config server is a properties file named by
// the system property umeng.online.config; its entries are kept in the app's SharedPreferences.
// Events go to android.util.Log under the tag MobclickAgent in place of the analytics report.
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE);
	}

	public static void updateOnlineConfig(Context context) {
		String path = System.getProperty("umeng.online.config");
		if (path == null) {
			return;
		}
		Properties params = new Properties();
		try (InputStream in = new FileInputStream(path)) {
			params.load(in);
		} catch (IOException e) {
			Log.w(TAG, "online config not read: " + e);
			return;
		}
		SharedPreferences.Editor editor = prefs(context).edit();
		for (String key : params.stringPropertyNames()) {
			editor.putString(key, params.getProperty(key));
		}
		editor.apply();
	}

	public static String getConfigParams(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void onEvent(Context context, String eventID, String label) {
		Log.i(TAG, eventID + " " + label);
	}

	public static void onEvent(Context context, String eventID, Map<String, String> map) {
		Log.i(TAG, eventID + " " + map);
	}
}
