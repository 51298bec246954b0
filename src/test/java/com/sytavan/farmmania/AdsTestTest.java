/*
 * Checks the AdsTest wrapper against the analytics layer under Robolectric. Online parameters are
 * loaded from a temporary properties file and read back through the getters. Events are checked by
 * the text they leave in the log.
 */
package com.sytavan.farmmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTestTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final AdsTest ads = new AdsTest(context);

	@Test
	public void updateDataFetchesTheOnlineParameters() throws Exception {
		File file = File.createTempFile("online", ".properties");
		try (FileWriter out = new FileWriter(file)) {
			out.write("config_url=http://c\nfirst_url=http://f\nexit_url=http://e\nmore=1\n");
		}
		// The online-config reader takes the file path from this property, and clearing it in
		// finally keeps it from leaking into other tests.
		System.setProperty("umeng.online.config", file.getPath());
		try {
			ads.updateData(context);
		} finally {
			System.clearProperty("umeng.online.config");
		}
		assertEquals("http://c", ads.getUmengDataConfigUrl());
		assertEquals("http://f", ads.getUmengDataFirstUrl());
		assertEquals("http://e", ads.getUmengDataExitUrl());
		assertEquals("1", ads.getUmengVlaue(context, "more"));
		// A key missing from the file reads back as an empty string, not null.
		assertEquals("", ads.getUmengVlaue(context, "unset"));
	}

	@Test
	public void sendEventMessageWithLabelIsLogged() {
		ads.sendEventMessage(context, "level_end", "3");
		assertEquals("level_end 3", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
	}

	@Test
	public void sendEventMessageWithMapIsLogged() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("level", "3");
		map.put("coins", "40");
		ads.sendEventMessage(context, "level_end", map);
		String msg = ShadowLog.getLogsForTag("MobclickAgent").get(0).msg;
		// HashMap order is not fixed, so each entry is checked on its own rather than matching the
		// whole message.
		assertTrue(msg.startsWith("level_end ") && msg.contains("level=3") && msg.contains("coins=40"));
	}
}
