// Stand-in for AndEngine's Engine: holds the camera and the scene, updates them about sixty times a
// second from the Android main looper, hands touches to the scene, and keeps the master volumes.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;

public class a_2 implements Runnable {
	private static final long FRAME_MS = 16;
	public final org.andengine.b.a.a_2 camera;
	public org.andengine.c.c.d scene;
	private final org.andengine.a.c musicManager = new org.andengine.a.c();
	private final org.andengine.a.c soundManager = new org.andengine.a.c();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public a_2(org.andengine.b.a.a_2 pCamera) {
		camera = pCamera;
	}

	public final org.andengine.a.c d() {
		return musicManager;
	}

	public final org.andengine.a.c c() {
		return soundManager;
	}

	public final void start() {
		handler.postDelayed(this, FRAME_MS);
	}

	public final void stop() {
		handler.removeCallbacks(this);
	}

	@Override
	public final void run() {
		onUpdate(FRAME_MS / 1000f);
		handler.postDelayed(this, FRAME_MS);
	}

	public final void onUpdate(float pSecondsElapsed) {
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
		if (camera.p != null) {
			camera.p.onUpdate(pSecondsElapsed);
		}
	}

	// a touch at a point of the camera's view
	public final void onTouch(int pAction, float pX, float pY) {
		if (scene != null) {
			scene.onSceneTouchEvent(new org.andengine.e.b.a_2(pAction, camera.x + pX, camera.y + pY));
		}
	}
}
