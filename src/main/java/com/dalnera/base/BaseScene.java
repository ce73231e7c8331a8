/*
 * Base for every game scene; each instance copies the shared AppContext's activity, camera, buffer
 * manager and engine into final fields as it is built, and subclasses supply loading, back and key
 * handling, a scene type and resume.
 */
package com.dalnera.base;

import android.view.KeyEvent;

import com.dalnera.GameActivity;
import com.dalnera.manager.AppContext;

public abstract class BaseScene extends org.andengine.c.c.d {
	/**
	 * Read while the fields initialise, so AppContext.init must have run first; otherwise
	 * getInstance returns null and the next line throws.
	 */
	public final AppContext appContext = AppContext.getInstance();
	public final GameActivity activity = appContext.gameActivity;
	public final org.andengine.b.a.a_2 camera = appContext.camera;
	public final org.andengine.opengl.d.e vertexBufferObjectManager = appContext.vertexBufferObjectManager;
	public final org.andengine.b.a_2 engine = appContext.engine;

	public abstract void onLoadScene();

	public abstract void onBackPressed();

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract int getSceneType();

	public abstract void onSceneResume();
}
