// Stand-in for the ad library's base class: the game hands its ad-unit IDs and online settings to it.
package com.ads.api.api;

import android.content.Context;

import java.util.HashMap;

public abstract class AdsBasic {

	public abstract boolean getOpenAd();

	public abstract String getUmengDataConfigUrl();

	public abstract String getUmengDataFirstUrl();

	public abstract String getUmengDataExitUrl();

	public abstract String getAdmobIId();

	public abstract String getAdmobBId();

	public abstract String getImaginecnDataDefUrl(int adt);

	public abstract String getInmobiBId();

	public abstract String getLevelId();

	public abstract void sendEventMessage(Context context, String eventID, String label);

	public abstract void sendEventMessage(Context context, String eventID, HashMap map);

	public abstract String getUmengVlaue(Context context, String key);

	public abstract void updateData(Context context);
}
