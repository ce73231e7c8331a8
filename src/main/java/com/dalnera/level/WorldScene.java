/*
 * Popup for one page of twenty levels: it shows the page's level range, works out the next level
 * to play from saved progress, and offers a play button whose handler releases the level select
 * and loads that level.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnera.manager.AppContext;
import com.dalnera.manager.ProgressManager;
import com.platformgames.ninjaworldofmario.R;

import org.andengine.c.f.b_2;

//Popup of the level select's play button: starts the next level of the world shown
final class WorldScene extends org.andengine.c.c.d
{
	//The flags and the extra argument are not used by this popup
	WorldScene(final org.andengine.b.a.a_2 camera, final AppContext appContext, final org.andengine.opengl.d.e vbo, final LevelSelectScene levelSelect, final org.andengine.b.a_2 engine, final boolean flag, final int page, final Object extra, final boolean otherFlag)
	{
		final SharedPreferences prefs = appContext.gameActivity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		final String points = prefs.getString("points" + page, "");
		// One past the saved entry count, capped at 20: an empty string gives page*20+1, three
		// entries on page 1 give 24, twenty give page*20+20. Computed once, so later progress
		// needs a new popup.
		final int level = page * 20 + Math.min(points.isEmpty() ? 1 : points.split(";").length + 1, 20);

		// Page 1 shows "21 - 40".
		c(new b_2(600, 450, appContext.font, (page * 20 + 1) + " - " + (page * 20 + 20), vbo));
		final org.andengine.c.e.c playButton = new org.andengine.c.e.c(600, 300, appContext.playButtonRegion, vbo) {
			@Override
			public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.f()) {
					if (levelSelect.music != null)
						levelSelect.music.f();
					// currentScene is cleared before the level select is released and the game
					// scene loaded.
					appContext.currentScene = null;
					appContext.releaseScene(levelSelect);
					ProgressManager.getInstance().loadGameScene(engine, level);
				}
				return true;
			}
		};
		c(playButton);
		//Locked worlds: the button is off
		if (page == 0 || prefs.getBoolean("world_unlocked" + page, false) || levelSelect.billingPrefs.getBoolean("world_unlocked" + page, false)
				|| appContext.gameActivity.getString(R.string.unlock_all_levels).equals("true")) {
			// Only an unlocked page reaches a(playButton); the billing key has the same form
			// StoreScene writes after a purchase.
			a(playButton);
		} else {
			playButton.aM = 2;
		}
	}
}
