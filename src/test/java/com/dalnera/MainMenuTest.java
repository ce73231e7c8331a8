/*
 * Checks the main menu after start-up: its item ids, the first-start values written to preferences
 * and to the engine's volumes, and the Play, Rate and Shop buttons at y 130 (x 600, 320 and 880).
 * IabHelper.answerPaidForTest makes purchases succeed. It is static, so the test resets it in
 * finally so that a failing tap cannot leave later tests paid.
 */
package com.dalnera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.vending.billing.IabHelper;
import com.dalnera.level.LevelSelectScene;
import com.dalnera.level.MainMenuScene;
import com.dalnera.overlay.StoreScene;

import java.util.ArrayList;

import org.junit.Test;

public class MainMenuTest extends GameTest {
	@Test
	public void startShowsTheMainMenuWithPlayShopAndRate() {
		assertTrue(scene() instanceof MainMenuScene);
		ArrayList<Integer> ids = new ArrayList<Integer>();
		// The menu is the main scene's child scene; each item's b() id is collected in order.
		for (org.andengine.c.c.b.b.a_2 item : ((org.andengine.c.c.b.a_2) scene().childScene).items) {
			ids.add(item.b());
		}
		assertEquals("[0, 3, 4]", ids.toString());
	}

	@Test
	public void firstStartSetsSoundsCountsLaunchesAndConnectsPlayGames() {
		// Music volume 0.2 is saved under sound_music and set on the music manager, d(); the sound
		// manager, c(), stays at 1.
		assertEquals(0.2f, prefs("sound").getFloat("sound_music", 0), 0);
		assertEquals(0.2f, app.engine.d().volume, 0);
		assertEquals(1f, app.engine.c().volume, 0);
		assertEquals(1, prefs("sound").getInt("firstStart", 0));
		assertEquals(1, prefs("play_games").getInt("timesPlayedGP", 0));
		assertTrue(app.apiClient.isConnected());
	}

	@Test
	public void playOpensTheLevelSelectWithoutAnAdAndUnloadsTheMenu() {
		tap(600, 130);
		assertTrue(scene() instanceof LevelSelectScene);
		assertEquals(0, activity.adManager.interstitialsAsked);
		assertNull(app.playRegion);
	}

	@Test
	public void rateStartsTheMarketPage() {
		tap(320, 130);
		// Rate starts an ACTION_VIEW intent for the market page of the app's package.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.platformgames.ninjaworldofmario", intent.getDataString());
	}

	@Test
	public void shopBuysAWorldOnlyWhenPaid() {
		org.andengine.c.c.d menu = scene().childScene;
		tap(880, 130);
		assertTrue(scene().childScene instanceof StoreScene);
		// 300,352 is a world's buy button in the store. Unpaid, the tap unlocks nothing.
		tap(300, 352);
		assertFalse(prefs("in_app_billing_prefs").getBoolean("world_unlocked1", false));
		IabHelper.answerPaidForTest(true);
		try {
			tap(300, 352);
		} finally {
			IabHelper.answerPaidForTest(false);
		}
		assertTrue(prefs("in_app_billing_prefs").getBoolean("world_unlocked1", false));
		// The first tap here leaves the store and returns to the same menu child scene; the second
		// one is Play.
		tap(600, 130);
		assertEquals(menu, scene().childScene);
		tap(600, 130);
		LevelSelectScene levelSelect = (LevelSelectScene) scene();
		// The bought world's page button is now a touch area, so it can be pressed.
		assertTrue(levelSelect.touchAreas.contains(levelSelect.pageButtons[1]));
	}
}
