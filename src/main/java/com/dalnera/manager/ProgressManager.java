/*
 * A singleton that switches the engine's scene, loading the matching AppContext resources first.
 * show() calls onLoadScene before assigning engine.scene, so the engine never updates a scene that
 * has not loaded. A game level goes through a LoadingScene first.
 */
package com.dalnera.manager;

import com.dalnera.base.BaseScene;
import com.dalnera.level.GameLevel;
import com.dalnera.level.LevelSelectScene;
import com.dalnera.level.LoadingScene;
import com.dalnera.level.MainMenuScene;

public final class ProgressManager {
	private static final ProgressManager INSTANCE = new ProgressManager();

	public static final class SceneType {
		public static final int MAIN_MENU = 0;
		public static final int LEVEL_SELECT = 1;
		public static final int LOADING = 2;
		public static final int GAME = 3;
	}

	public static ProgressManager getInstance() {
		return INSTANCE;
	}

	private static void show(org.andengine.b.a_2 engine, BaseScene scene) {
		scene.onLoadScene();
		engine.scene = scene;
	}

	public void loadMenuScene(org.andengine.b.a_2 engine) {
		AppContext.getInstance().loadMenuResources();
		show(engine, new MainMenuScene());
	}

	public void loadLevelSelectScene(org.andengine.b.a_2 engine) {
		AppContext.getInstance().loadLevelSelectResources();
		show(engine, new LevelSelectScene());
	}

	public void loadGameScene(final org.andengine.b.a_2 engine, int level) {
		// The selected level is stored before any scene is built.
		AppContext.getInstance().selectedLevel = level;
		LoadingScene loading = new LoadingScene();
		show(engine, loading);
		loading.updateProgressPosition();
		// The timer lives on the loading scene, so it ticks only while that scene is being
		// updated. With 16 ms frames it fires on the seventh update (0.112 s), and only then is
		// GameLevel built.
		loading.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a_2() {
			@Override
			public void a(org.andengine.b.b.b.b handler) {
				show(engine, new GameLevel());
			}
		}));
	}
}
