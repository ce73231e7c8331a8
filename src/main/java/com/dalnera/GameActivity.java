/*
 * Hosts the game: it builds the engine with a 1200×704 camera, turns view touches into camera
 * coordinates, and then sets up AppContext and the main menu before starting the engine. Back, key
 * and resume events go to whatever BaseScene the engine is showing, so engine.scene must hold a
 * BaseScene from onCreate on.
 */
package com.dalnera;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalnera.base.BaseScene;
import com.dalnera.manager.AppContext;
import com.dalnera.manager.ProgressManager;
import com.google.android.gms.ads.AdManager;

public class GameActivity extends Activity {
	public static final int CAMERA_WIDTH = 1200;
	public static final int CAMERA_HEIGHT = 704;
	public final AdManager adManager = new AdManager();
	public final String adUnit = "level_select_interstitial";
	private org.andengine.b.a_2 engine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new org.andengine.b.a_2(new org.andengine.b.a.a_2(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
		View view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// View y grows downward while the engine's y points up, hence the flip; on a 600
				// px tall view a touch at y=150 becomes 704 - 176 = 528.
				engine.onTouch(event.getActionMasked(), event.getX() * CAMERA_WIDTH / v.getWidth(), CAMERA_HEIGHT - event.getY() * CAMERA_HEIGHT / v.getHeight());
				// Returning true keeps the rest of the gesture coming to this listener.
				return true;
			}
		});
		setContentView(view);
		// loadMenuScene reaches AppContext through getInstance(), so init has to run first.
		AppContext.init(this, engine);
		ProgressManager.getInstance().loadMenuScene(engine);
		engine.start();
	}

	private BaseScene scene() {
		return (BaseScene) engine.scene;
	}

	@Override
	public void onBackPressed() {
		scene().onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The scene sees the key first; the Activity default runs only when the scene does not use
		// it.
		return scene().onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		scene().onSceneResume();
	}

	public void setBannerVisible(boolean visible) {
		adManager.setBannerVisible(visible);
	}

	public void shutdown() {
		engine.stop();
		finish();
	}
}
