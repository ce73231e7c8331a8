/*
 * Process-wide holder shared by all scenes: init creates the single instance and copies the
 * activity, engine and the engine's camera into it, and scenes read them back through getInstance.
 * It owns the buffer manager, sounds, font and texture regions; menu and level-select regions
 * exist only between their load and unload calls, while game regions are made with the object.
 */
package com.dalnera.manager;

import com.dalnera.GameActivity;
import com.dalnera.base.BaseScene;
import com.dalnera.level.GamesHelper;
import com.google.android.gms.common.api.GoogleApiClient;

import org.andengine.a.a.a_2;
import org.andengine.opengl.c.c.c;

public final class AppContext {
	private static AppContext instance;

	public GameActivity gameActivity;
	public org.andengine.b.a_2 engine;
	public org.andengine.b.a.a_2 camera;
	public final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	public final GoogleApiClient apiClient = new GoogleApiClient();
	public GamesHelper gamesHelper;
	public final org.andengine.a.b.a_2 music = new org.andengine.a.b.a_2();
	public final a_2 clickSound = new a_2(), coinSound = new a_2(), bounceSound = new a_2(), starSound = new a_2(), powerUpSound = new a_2(), balloonSound = new a_2(),
			stompSound = new a_2(), bossStartSound = new a_2(), bossHitSound = new a_2(), levelCompleteSound = new a_2(), hurrySound = new a_2(), spawnSound = new a_2();
	/**
	 * loadingFont and hudFont refer to the same object as font, not copies.
	 */
	public final org.andengine.opengl.b.a font = new org.andengine.opengl.b.a(), loadingFont = font, hudFont = font;

	// menu resources
	public c menuBackgroundRegion, playRegion, shopRegion, rateRegion, decorRegion;
	// level select resources (the loading scene shares its background)
	public c backgroundRegion, backButtonRegion, playButtonRegion, arrowRegion, levelButtonRegion, dotRegion;
	// game resources
	public final c starRegion = new c(64, 64, 3), coinRegion = new c(48, 48, 1), diamondRegion = new c(48, 48, 1), powerUpTiles = new c(64, 64, 2),
			mushroomRegion = new c(64, 64, 1), balloonTiles = new c(96, 128, 1), bossRegion = new c(192, 192, 8), spawnRegion = new c(64, 32, 1),
			playerRegion = new c(64, 64, 3), brickRegion = new c(64, 64, 12), itemBlockRegion = new c(64, 64, 2), hiddenBlockRegion = new c(64, 64, 2),
			enemyRegion = new c(64, 64, 2), cannonRegion = new c(64, 64, 3), ropeRegion = new c(4, 96, 1);

	/**
	 * -1 until ResultScreen stores the page of a finished level.
	 */
	public int savedPage = -1;
	public int selectedLevel;
	public boolean skipAd, showCongrats, inLevelSelect, levelSceneActive;
	public String congratsMessage;
	public BaseScene currentScene;

	/**
	 * Returns null until init has run, and BaseScene reads it in its field initialisers, so init
	 * must come before any scene is constructed.
	 */
	public static AppContext getInstance() {
		return instance;
	}

	/**
	 * Each call replaces the instance, dropping any regions, counters or currentScene set on the
	 * old one.
	 */
	public static void init(GameActivity activity, org.andengine.b.a_2 engine) {
		instance = new AppContext();
		instance.gameActivity = activity;
		instance.engine = engine;
		instance.camera = engine.camera;
	}

	public void loadMenuResources() {
		// Each call makes new regions, replacing any from an earlier load.
		menuBackgroundRegion = new c(1200, 704, 1);
		playRegion = new c(200, 120, 1);
		shopRegion = new c(200, 120, 1);
		rateRegion = new c(200, 120, 1);
		decorRegion = new c(64, 64, 1);
	}

	public void unloadMenuResources() {
		// Code reading these after an unload gets null.
		menuBackgroundRegion = playRegion = shopRegion = rateRegion = decorRegion = null;
	}

	public void loadLevelSelectResources() {
		backgroundRegion = new c(5000, 720, 1);
		backButtonRegion = new c(120, 120, 1);
		playButtonRegion = new c(120, 120, 1);
		arrowRegion = new c(80, 120, 1);
		levelButtonRegion = new c(128, 128, 3);
		dotRegion = new c(32, 32, 1);
	}

	public void unloadLevelSelectResources() {
		backgroundRegion = backButtonRegion = playButtonRegion = arrowRegion = levelButtonRegion = dotRegion = null;
	}

	public void releaseScene(BaseScene scene) {
		// Only calls the scene's J(); WorldScene and ResultScreen call this just before loading
		// the next scene.
		scene.J();
	}
}
