/*
 * Supplies the AdsBasic base class with ad IDs, remote config values and analytics hooks, and
 * forwards events to MobclickAgent. The three config URLs are looked up on each call using the
 * context stored at construction, while the other lookups and the event methods use the context
 * passed to them. The fixed IDs are returned straight from static fields.
 */
package com.sytavan.farmmania;

import android.content.Context;

import com.ads.api.api.AdsBasic;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AdsTest extends AdsBasic {

	public static final String ADMOB_INTERSTITIAL_ID = "";
	public static final String ADMOB_BANNER_ID = "";

	/**
	 * These keys are passed to MobclickAgent.getConfigParams by the three getUmengData methods
	 * below.
	 */
	public static String KEY_CONFIG = "config_url";
	public static String KEY_FIRST = "first_url";
	public static String KEY_EXIT = "exit_url";
	public static String GOOGLEGAME_LEADERBIADRD_ID_LEVEL = "";

	/**
	 * Only the three URL getters use this context; the remaining overrides take a context argument
	 * instead.
	 */
	Context mContext;

	public AdsTest(Context context) {
		mContext = context;

	}

	@Override
	public boolean getOpenAd() {
		// Returns false on every call, whatever the remote config holds.
		return false;
	}

	@Override
	public String getUmengDataConfigUrl() {
		return MobclickAgent.getConfigParams(mContext, KEY_CONFIG);
	}

	@Override
	public String getUmengDataFirstUrl() {
		return MobclickAgent.getConfigParams(mContext, KEY_FIRST);
	}

	@Override
	public String getUmengDataExitUrl() {
		return MobclickAgent.getConfigParams(mContext, KEY_EXIT);
	}

	@Override
	public String getAdmobIId() {
		return ADMOB_INTERSTITIAL_ID;
	}

	@Override
	public String getAdmobBId() {
		return ADMOB_BANNER_ID;
	}

	@Override
	public String getImaginecnDataDefUrl(int adt) {
		return null;
	}

	@Override
	public String getInmobiBId() {
		return "";
	}

	@Override
	public String getLevelId() {
		return GOOGLEGAME_LEADERBIADRD_ID_LEVEL;
	}

	@Override
	public void sendEventMessage(Context context, String eventID, String label) {
		MobclickAgent.onEvent(context, eventID, label);
	}

	@Override
	public void sendEventMessage(Context context, String eventID, HashMap map) {
		MobclickAgent.onEvent(context, eventID, map);
	}

	/**
	 * Reads any config key by name, unlike the three getters above, which each use one fixed key.
	 */
	@Override
	public String getUmengVlaue(Context context, String key) {
		return MobclickAgent.getConfigParams(context, key);
	}

	@Override
	public void updateData(Context context) {
		// Asks MobclickAgent to refresh its online config, which the getConfigParams lookups in
		// this class read from.
		MobclickAgent.updateOnlineConfig(context);
	}
}
