package com.dalnera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalnera.level.GameLevel;
import com.dalnera.level.LevelSelectScene;
import com.dalnera.manager.AppContext;
import com.dalnera.manager.ProgressManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the game from GameActivity; taps go through the activity's view to the engine.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected GameActivity activity;
	protected AppContext app;
	protected GameLevel level;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		app = AppContext.getInstance();
		// A tenth of a second lets the first scene come up before a test taps.
		run(0.1f);
	}

	protected static void run(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	// a tap at a point of the scene (the camera doesn't move)
	protected void tap(float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		// Scene y grows upward and view y grows downward, so y is flipped: y = CAMERA_HEIGHT lands
		// on the view's top row.
		float viewX = x * view.getWidth() / GameActivity.CAMERA_WIDTH, viewY = (GameActivity.CAMERA_HEIGHT - y) * view.getHeight() / GameActivity.CAMERA_HEIGHT;
		// A down then an up at the same point, with the same event time for both.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, viewX, viewY, 0));
		}
		run(0.1f);
	}

	// a level, as its level button loads it
	protected GameLevel play(int levelNumber) {
		ProgressManager.getInstance().loadGameScene(app.engine, levelNumber);
		run(0.2f);
		// The cast holds only if the loaded scene is a level after 0.2 s.
		return level = (GameLevel) scene();
	}

	// the button of a level (1 to 20) of a page, after the page's arrows
	protected static org.andengine.c.e.c button(LevelSelectScene levelSelect, int page, int level) {
		// Each page spans 22 buttons with level k at offset k, so page 1 level 1 is index 23.
		return find(levelSelect.pageEntity, org.andengine.c.e.c.class).get(22 * page + level);
	}

	protected static boolean open(LevelSelectScene levelSelect, int page, int level) {
		// A level counts as open when its button is among the scene's touch areas.
		return levelSelect.touchAreas.contains(button(levelSelect, page, level));
	}

	protected org.andengine.c.c.d scene() {
		return app.engine.scene;
	}

	protected SharedPreferences prefs(String name) {
		return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	// the entities of a class in the scene tree, in order
	protected static <T> ArrayList<T> find(org.andengine.c.a_2 root, Class<T> type) {
		ArrayList<T> found = new ArrayList<T>();
		for (org.andengine.c.a_2 child : root.children) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			// Depth first, a parent before its children, which is the order button() relies on.
			found.addAll(find(child, type));
		}
		return found;
	}
}
