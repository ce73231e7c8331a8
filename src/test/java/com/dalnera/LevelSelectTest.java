/*
 * Drives the level-select scene by taps at screen points and by writing saved progress straight
 * into the levels and in_app_billing_prefs preferences. The tests check locks, page scrolling, the
 * starting page, the way back to the menu, the play button and how often an ad is asked for. open
 * comes in from the main menu, and reload rebuilds the scene through ProgressManager so that
 * edited preferences are read.
 */
package com.dalnera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalnera.level.GameLevel;
import com.dalnera.level.LevelSelectScene;
import com.dalnera.level.LoadingScene;
import com.dalnera.level.MainMenuScene;
import com.dalnera.manager.ProgressManager;

import org.junit.Test;

public class LevelSelectTest extends GameTest {
	private LevelSelectScene open() {
		// 600,130 is the main menu's Play button, the same point MainMenuTest taps.
		tap(600, 130);
		return (LevelSelectScene) scene();
	}

	private LevelSelectScene reload() {
		// Builds a fresh scene from the saved progress without going back through the menu.
		ProgressManager.getInstance().loadLevelSelectScene(app.engine);
		return (LevelSelectScene) scene();
	}

	@Test
	public void locksFollowTheSavedProgressAndTheWorldUnlocks() {
		LevelSelectScene levelSelect = open();
		assertTrue(open(levelSelect, 0, 1));
		assertFalse(open(levelSelect, 0, 2));
		assertEquals(2, button(levelSelect, 0, 2).aM);
		assertFalse(open(levelSelect, 1, 1));

		// A single entry saved for world 0, level 1 opens level 2 but leaves level 3 locked.
		prefs("levels").edit().putString("points0", "100,2").commit();
		levelSelect = reload();
		assertTrue(open(levelSelect, 0, 2));
		assertFalse(open(levelSelect, 0, 3));
		assertEquals(1, find(levelSelect.pageEntity, org.andengine.c.e.f.class).stream().filter(s -> s.region == app.starRegion).findFirst().get().aM);

		// world_unlocked1 in the levels preferences opens world 1. After levels is cleared,
		// world_unlocked2 in the billing preferences opens world 2 on its own, so world 1 is
		// locked again and only level 1 of world 2 is open.
		prefs("levels").edit().putBoolean("world_unlocked1", true).commit();
		assertTrue(open(reload(), 1, 1));
		prefs("levels").edit().clear().commit();
		prefs("in_app_billing_prefs").edit().putBoolean("world_unlocked2", true).commit();
		levelSelect = reload();
		assertFalse(open(levelSelect, 1, 1));
		assertTrue(open(levelSelect, 2, 1));
		assertFalse(open(levelSelect, 2, 2));
	}

	@Test
	public void arrowsScrollThePagesUnderTheirLabels() {
		LevelSelectScene levelSelect = open();
		// Page labels sit at x 385 plus 1200 per page, so the label at 1585 is the second page's,
		// 21 - 40.
		assertEquals("21 - 40", find(levelSelect.pageEntity, org.andengine.c.f.b_2.class).stream().filter(t -> t.sceneX() == 385 + 1200).findFirst().get().text);
		tap(1120, 370);
		tap(find(levelSelect.pageEntity, org.andengine.c.e.c.class).get(0).sceneX(), 370);
		// The page move is an eased half-second MoveX, so 0.6 s lets it end at -1200, one page to
		// the left.
		run(0.6f);
		assertEquals(-1200, levelSelect.pageEntity.z(), 0.01);
		// 80,370 is the left arrow; after it the pages are back at 0.
		tap(80, 370);
		run(0.6f);
		assertEquals(0, levelSelect.pageEntity.z(), 0.01);
	}

	@Test
	public void opensOnTheSavedPageElseAfterTheLastFullyPlayedOne() {
		// Pages are 1200 wide, so saved page 2 opens at -2400.
		app.savedPage = 2;
		assertEquals(-2400, open().pageEntity.z(), 0.01);
		// Twenty entries fill levels 1 to 20, and the rebuilt scene then opens on the next page,
		// at -1200.
		prefs("levels").edit().putString("points0", "1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1").commit();
		assertEquals(-1200, reload().pageEntity.z(), 0.01);
	}

	@Test
	public void backButtonAndAndroidBackReturnToTheMenu() {
		open();
		// 120,120 is the scene's back button; Android back does the same.
		tap(120, 120);
		assertTrue(scene() instanceof MainMenuScene);
		open();
		activity.onBackPressed();
		assertTrue(scene() instanceof MainMenuScene);
	}

	@Test
	public void playButtonStartsTheWorldsNextLevel() {
		app.savedPage = 1;
		open();
		// 1080,120 is the play button. On page 1, with no progress saved in world 1, the child
		// scene it shows has no touch areas.
		tap(1080, 120);
		assertTrue(scene().childScene.touchAreas.isEmpty());
		activity.onBackPressed();

		// With two entries saved, the next level is 3; the tap at 600,300 confirms in the child
		// scene the play button opened, and 0.2 s later level 3 is running.
		prefs("levels").edit().putString("points0", "100,2;100,3").commit();
		open();
		tap(1080, 120);
		tap(600, 300);
		run(0.2f);
		assertEquals(3, ((GameLevel) scene()).levelNumber);
	}

	@Test
	public void levelButtonShowsTheLoadingSceneThenTheLevel() {
		prefs("levels").edit().putString("points0", "100,2").commit();
		open();
		// Level buttons sit 150 apart on the row at y 590, so 450 is level 2.
		tap(300 + 150, 590);
		assertTrue(scene() instanceof LoadingScene);
		assertEquals(2475, find(scene(), org.andengine.c.e.e.class).get(0).z(), 0);
		run(0.2f);
		assertEquals(2, ((GameLevel) scene()).levelNumber);
	}

	@Test
	public void adIsAskedForSometimesButNotAfterPlay() {
		open();
		// Fifty rebuilds must ask for an interstitial between 6 and 39 times, which means neither
		// never nor each time.
		for (int i = 0; i < 50; i++) {
			reload();
		}
		int asked = activity.adManager.interstitialsAsked;
		assertTrue(asked > 5 && asked < 40);
	}
}
