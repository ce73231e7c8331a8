/*
 * Shows the wide background sprite with a b_2 built from the loading font and string, and
 * updateProgressPosition shifts that background by level band to the offset LevelSelectScene uses
 * for the page holding appContext.selectedLevel.
 */
package com.dalnera.level;

import android.view.KeyEvent;

import com.dalnera.base.BaseScene;
import com.dalnera.manager.ProgressManager;
import com.platformgames.ninjaworldofmario.R;

import org.andengine.c.f.b_2;

public final class LoadingScene extends BaseScene {
		org.andengine.c.e.e loadingSprite;
	public LoadingScene() {
		super();
	}
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public final int getSceneType() {
		return ProgressManager.SceneType.LOADING;
	}
	@Override
	public final void onLoadScene() {
		loadingSprite = new org.andengine.c.e.e(2475,352,5000, 720, appContext.backgroundRegion, this.vertexBufferObjectManager) {
			@Override
			protected final void b(org.andengine.opengl.util.c pGL,org.andengine.b.a.b pCamera) {
				super.b(pGL, pCamera);
				pGL.c();
			}
		};
		c(loadingSprite);
		c(new b_2(600, 352, appContext.loadingFont, activity.getString(R.string.loading), this.vertexBufferObjectManager));
		
	}
	@Override
	public final void onBackPressed() {
		
	}
	/**
	 * x moves by 1250 per 20-level band from 2475; level 34 falls in 21 to 40 and gives 1225, the
	 * x LevelSelectScene gives its background on page 1. All levels above 60 share -1275.
	 */
	public final void updateProgressPosition() {
		int p = appContext.selectedLevel;
		if(p <= 20) {
			loadingSprite.b(2475);
		} else if (p > 20 && p <= 40) {
			loadingSprite.b(1225);
		} else if (p > 40 && p <= 60) {
			loadingSprite.b(-25);
		} else {
			loadingSprite.b(-1275);
		}
	}
	@Override
	public final void onSceneResume() {
		
	}
}
