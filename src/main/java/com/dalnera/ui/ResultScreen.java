/*
 * Shown when a level ends: show adds the level's figures and a continue button to the camera's HUD
 * layer, saves the score and stars into the page's progress string, and flags a congratulation
 * after the last level. The continue button remembers the page, clears the HUD, releases the level
 * and loads the level select.
 */
package com.dalnera.ui;

import android.content.SharedPreferences;

import com.dalnera.level.GameLevel;
import com.dalnera.manager.AppContext;
import com.dalnera.manager.ProgressManager;
import com.platformgames.ninjaworldofmario.R;

import java.util.ArrayList;
import java.util.Arrays;

//The figures of a finished level, on the HUD, with a button back to the level select
public final class ResultScreen {
	private final org.andengine.opengl.d.e vbo;

	public ResultScreen(org.andengine.opengl.d.e pVbo) {
		vbo = pVbo;
	}

	public void show(final GameLevel level, final org.andengine.b.a.a_2 camera, int levelNumber, int score, int deaths, int coins, int stars, int mushrooms, int blocksHit) {
		final AppContext appContext = level.context;
		// Level 23 gives page 1 here and place 2 below.
		final int page = (levelNumber - 1) / 20;
		// camera.p must be non-null here; GameLevel.onLoadScene sets it.
		camera.p.c(new org.andengine.c.f.b_2(600, 450, appContext.hudFont, "Level " + levelNumber + "\nScore " + score + "\nDeaths " + deaths + "\nCoins " + coins
				+ "\nStars " + stars + "\nMushrooms " + mushrooms + "\nBlocks " + blocksHit, vbo));
		org.andengine.c.e.c continueButton = new org.andengine.c.e.c(600, 150, appContext.playButtonRegion, vbo) {
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.f()) {
					appContext.savedPage = page;
					camera.p = null;
					appContext.releaseScene(level);
					ProgressManager.getInstance().loadLevelSelectScene(level.engine);
				}
				return true;
			}
		};
		camera.p.c(continueButton);
		level.a(continueButton);

		//The level's "score,stars" entry at its place on its page
		SharedPreferences prefs = level.prefs;
		ArrayList<String> entries = new ArrayList<String>(Arrays.asList(prefs.getString("points" + page, "").split(";")));
		// Splitting an empty string yields one empty entry, removed so a new page starts with
		// none.
		entries.remove("");
		// Stars are stored between 1 and 3: 0 gives 1, 5 gives 3.
		String entry = score + "," + Math.max(1, Math.min(3, stars));
		int place = (levelNumber - 1) % 20;
		// A replayed level overwrites its place; otherwise the entry goes at the end, which equals
		// its place only when all earlier levels are saved. WorldScene counts these entries to
		// pick the next level.
		if (place < entries.size()) {
			entries.set(place, entry);
		} else {
			entries.add(entry);
		}
		prefs.edit().putString("points" + page, String.join(";", entries)).commit();

		// Equal to the configured level count means this was the last level.
		if (levelNumber == Integer.parseInt(appContext.gameActivity.getString(R.string.show_levels_count))) {
			appContext.showCongrats = true;
			appContext.congratsMessage = "You have finished the game with " + score + " points!";
		}
	}
}
