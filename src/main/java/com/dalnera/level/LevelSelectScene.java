/*
 * Builds the level-select screen from a wide background layer (scrollLayer) and one shared
 * pageEntity that holds, for each page, arrows, a range label and up to 20 level buttons with
 * numbers or dots and star ratings read from the "levels" preferences. Arrow handlers move page by
 * one and hand pageEntity and scrollLayer k objects spanning 1200 and 1250 units from their
 * current z(). The canScroll flag blocks further arrow taps until scrollLayer's listener calls
 * back. The first page shown comes from appContext.savedPage when it is zero or more, otherwise
 * from the saved progress. Touching an open level stores its number in appContext.selectedLevel
 * and asks ProgressManager for the game scene.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.google.android.gms.games.Games;
import com.dalnera.base.BaseScene;
import com.dalnera.overlay.SceneOverlay;
import com.dalnera.manager.AppContext;
import com.dalnera.manager.ProgressManager;
import com.platformgames.ninjaworldofmario.R;

import java.util.Random;

import org.andengine.c.a.k;
import org.andengine.c.f.b_2;

public final class LevelSelectScene extends BaseScene {
	/**
	 * Cleared when an arrow tap starts a page change and set again only in the listener callback
	 * handed in with scrollLayer's k, so a second tap cannot start an overlapping change.
	 */
	boolean canScroll = true;
	private org.andengine.c.a_2 rootLayer;
	private SceneOverlay overlay;
	public SharedPreferences billingPrefs;
	public org.andengine.c.a_2 pageEntity;
	public org.andengine.c.e.c[] pageButtons;
	org.andengine.c.e.e scrollLayer;
	/**
	 * Index of the page in view; arrows change it by one, buildLevelButtons sets it from startPage
	 * or savedPage, and the play button passes it to WorldScene.
	 */
	int page;
	org.andengine.a.b.a_2 music;
	public LevelSelectScene() {
		super();
	}
	@Override
	public final void onSceneResume() {
	}
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public final int getSceneType() {
		return ProgressManager.SceneType.LEVEL_SELECT;
	}
	
	@Override
	public final void onLoadScene() {
		// show interstitial with probability 40%
		if (appContext.gameActivity.getString(R.string.show_ad_in_level_scelect_scene).equals("true")) {
			// skipAd, set by the main menu's play item, suppresses the interstitial for one entry
			// only and is cleared here.
			if (appContext.skipAd) {
				appContext.skipAd = false;
			} else {
				Random rand = new Random();
				// nextInt(100) yields 0 to 99, so the 40 values 0 to 39 show the ad.
				int out = rand.nextInt(100);
				if (out < 40) {
					appContext.gameActivity.adManager.show(appContext.gameActivity.adUnit);
				}
			}
		}
		
		// billingPrefs is checked beside the "levels" prefs when deciding whether a world past the
		// first is unlocked.
		billingPrefs = appContext.gameActivity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
		// Reset here, then overwritten by buildLevelButtons from startPage or savedPage.
		page = 0;
		appContext.inLevelSelect = true;
		appContext.levelSceneActive = true;
		rootLayer = new org.andengine.c.a_2();
		overlay = new SceneOverlay(vertexBufferObjectManager, this, rootLayer);
		// Placed at x 2475, the same value LoadingScene.updateProgressPosition uses for levels 1
		// to 20; each page moves it by 1250.
		scrollLayer = new org.andengine.c.e.e(2475, 352, 5000, 720, appContext.backgroundRegion, this.vertexBufferObjectManager) {
			@Override
			protected final void b(org.andengine.opengl.util.c pGL, org.andengine.b.a.b pCamera) {
				super.b(pGL, pCamera);
				pGL.c();
			}
		};
		c(scrollLayer);
		// Must run after scrollLayer is created, because it offsets scrollLayer for the start page
		// and the arrow handlers use it.
		buildLevelButtons();
		
		this.music = AppContext.getInstance().music;
		if(this.music != null && !this.music.k()) {
			music.l();
			music.e();
		}
		
		//ACHIEVEMENTS
		if(AppContext.getInstance().apiClient != null) {
			if(AppContext.getInstance().apiClient.isConnected())
				Games.Achievements.unlock(AppContext.getInstance().apiClient, 
						AppContext.getInstance().gameActivity.getString(
								R.string.achievement_world_1_unlocked));
		}
		appContext.currentScene = this;
		this.appContext.gameActivity.setBannerVisible(false);
	}

	
	/**
	 * Creates the back and play buttons on rootLayer and the per-page content on pageEntity, then
	 * offsets pageEntity and scrollLayer to the start page and attaches pageEntity under
	 * rootLayer.
	 */
	private void buildLevelButtons() {
		pageEntity = new org.andengine.c.a_2();
		
		final org.andengine.c.e.c iback = new org.andengine.c.e.c(120 , 120,
				appContext.backButtonRegion, this.vertexBufferObjectManager) {			
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				super.a(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
				if (pSceneTouchEvent.f()) {
					// Resources are unloaded and currentScene cleared before this scene is
					// released and the menu scene is requested.
					AppContext.getInstance().unloadLevelSelectResources();
					appContext.currentScene = null;
					appContext.releaseScene(LevelSelectScene.this);
					ProgressManager.getInstance().loadMenuScene(
							LevelSelectScene.this.engine);
				} else if (pSceneTouchEvent.e()) {
					if (appContext.clickSound != null)
						appContext.clickSound.e();
				}
				return true;
			}
		};
		rootLayer.c(iback);
		a(iback);
		
		org.andengine.c.e.c playButton = new org.andengine.c.e.c(1080 , 120, appContext.playButtonRegion, this.vertexBufferObjectManager) {
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				super.a(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
				if(pSceneTouchEvent.f()) {
					LevelSelectScene.this.a(new WorldScene(camera, appContext, 
							vertexBufferObjectManager,LevelSelectScene.this, engine,false,page,null, false),
							false,true,true);
				} else if (pSceneTouchEvent.e()) {
					if(appContext.clickSound != null)
						appContext.clickSound.e();
				}
				return true;
			}
		};
		rootLayer.c(playButton);
		a(playButton);
		
		
		final SharedPreferences prefs = AppContext.getInstance().gameActivity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		//-----------------LOAD NUMBER OF LEVELS TO SHOW-------------------
		int number_of_levels = Integer.parseInt(appContext.gameActivity.getString(R.string.show_levels_count));
		// Ceiling division by 20: 45 levels give 45/20 = 2 plus 1 for the remainder 5, so 3 pages;
		// 40 levels give exactly 2.
		int pages = number_of_levels / 20;
		if(number_of_levels % 20 > 0) pages += 1;
		pageButtons = new org.andengine.c.e.c[pages];
		int showAll = 0;
		// showAll 1 turns off every lock test below.
		if(this.appContext.gameActivity.getString(R.string.unlock_all_levels).equals("true")) {
			showAll = 1;
		} else {showAll = 0;}
		int startPage = 0;
			//---------------------ARROWS------------------------
		for(int pg=0;pg<pages;pg++) {
			// The first page gets no left arrow and the last no right arrow; arrow x values step
			// by 1200 per page, the same step the arrows move pageEntity by.
			if(pg > 0) {
				org.andengine.c.e.c larrow = new org.andengine.c.e.c(80 + 1200*pg, 370, appContext.arrowRegion, this.vertexBufferObjectManager) {
					@Override
					public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
						super.a(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
						if(pSceneTouchEvent.f() && canScroll) {
							// No bounds check is needed while page matches the page in view, since
							// left arrows exist only from page 1 on and right arrows only before
							// the last page.
							page--;
							canScroll = false;
							pageEntity.a(new k(pageEntity.z(), pageEntity.z()+1200, org.andengine.g.g.a.e.a()));
							scrollLayer.a(new org.andengine.c.a.k(scrollLayer.z(), scrollLayer.z()+1250, new org.andengine.c.a.h.a_2() {
								
								@Override
								public final void a(Object pItem) {
								}
								
								@Override
								public final void a(org.andengine.g.g.g pModifier, Object pItem) {
									canScroll = true;
								}
							}, org.andengine.g.g.a.e.a()));
						} else if (pSceneTouchEvent.e()) {
							if(appContext.clickSound != null)
								appContext.clickSound.e();
						}
						return true;
					}
				};
				pageEntity.c(larrow);
				a(larrow);
			}
			if(pg < pages-1) {
				org.andengine.c.e.c rarrow = new org.andengine.c.e.c(1120 + 1200*pg,370, appContext.arrowRegion, this.vertexBufferObjectManager) {
					@Override
					public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
						super.a(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
						if(pSceneTouchEvent.f() && canScroll) {
							page++;
							canScroll = false;
							pageEntity.a(new k(pageEntity.z(), pageEntity.z()-1200, org.andengine.g.g.a.e.a()));
							scrollLayer.a(new org.andengine.c.a.k(scrollLayer.z(), scrollLayer.z()-1250, new org.andengine.c.a.h.a_2() {
								
								@Override
								public final void a(Object pItem) {
								}
								
								@Override
								public final void a(org.andengine.g.g.g pModifier, Object pItem) {
									canScroll = true;
								}
							}, org.andengine.g.g.a.e.a()));
						} else if (pSceneTouchEvent.e()) {
							if(appContext.clickSound != null)
								appContext.clickSound.e();
						}
						return true;
					}
				};
				rarrow.d(true);
				pageEntity.c(rarrow);
				a(rarrow);
			}		
			//--------------LABELS WITH NAME OF PAGE--------------
			b_2 worldLabel = new b_2(385+pg*1200,640,appContext.font,(pg * 20 + 1) + " - " + (pg * 20 + 20),this.vertexBufferObjectManager);
			worldLabel.g(0.75f);
			pageEntity.c(worldLabel);
			// Saved points for a page are one ";"-separated string with one entry per played
			// level; a missing key splits into a single empty string, which the lock and star
			// tests treat as no progress.
			String[] pointsw = prefs.getString("points"+pg, "").split(";");
			// Every non-last page with 20 or more entries moves startPage past it, so the last
			// such page wins: with 3 pages and pages 0 and 1 full, startPage is 2. Skipped when
			// savedPage is set.
			if(pg != pages - 1 && (appContext.savedPage < 0) && (pointsw.length >= 20)) {
				startPage = pg + 1;
			}
			for (int row = 0; row<4;row++) {
				for(int col=0;col<5;col++) {
					// number_of_levels falls by one per created button, so once it reaches 0 the
					// remaining slots stay empty; 45 levels fill 5 slots on page 2.
					if(number_of_levels <= 0) {
						
					} else {
						final int w = pg;
						final int c = col;
						final int r = row;
						// x steps 150 per column from 300 plus 1200 per page; y steps down 150 per
						// row from 590.
						org.andengine.c.e.c button = new org.andengine.c.e.c(300 + 1200*pg + col*150, 590 - row*150, appContext.levelButtonRegion, this.vertexBufferObjectManager) {
							boolean pressed = false;
							@Override
							public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
								super.a(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
								// Acts on value 1 only after its own value-0 event set pressed;
								// every other value returns false.
								switch(pSceneTouchEvent.d()) {
								case 0: // action down
									if(appContext.clickSound != null)
										appContext.clickSound.e();
									pressed = true;
									return true;
								case 1: // action up
									if(pressed) {
										if(music != null)
											music.f();
										appContext.currentScene = null;
										appContext.releaseScene(LevelSelectScene.this);
										// Level number = page*20 + row*5 + col + 1, e.g. page 1,
										// row 2, col 3 gives 20 + 10 + 4 = 34; LoadingScene reads
										// this field.
										appContext.selectedLevel = w*20+(c+1)+r*5;
										ProgressManager.getInstance().loadGameScene(LevelSelectScene.this.engine, w*20+(c+1)+r*5);
									} 
									return true;
								default:
									return false;
								}
								
							}
						};
						// pageButtons keeps the row 0, col 0 button of each page.
						if((row == 0) && (col == 0)) pageButtons[pg] = button;
						pageEntity.c(button);
						// lock levels beyond the saved progress and worlds that are not unlocked
						if ((((w*20 + (c+1)+(r)*5) != w*20 + 1) && (pointsw.length == 1) && (pointsw[0].equals("")) && (showAll == 0) && (w*20+ (c+1)+(r)*5) > 0) ||
								((pointsw.length + w*20 + 1) < ((w*20 + (c+1)+(r)*5))) && (showAll == 0) && ((w*20 + (c+1)+(r)*5) > 0 ) ||
								((w!=0) && (prefs.getBoolean("world_unlocked" + w, false) == false) && (billingPrefs.getBoolean("world_unlocked" + w, false) == false) && (showAll == 0))) {
						// With showAll 0, a button is locked when its page has no saved points and
						// it is not the page's first level, when it lies more than one past the
						// saved entries (page 0 with 3 entries: 3+0+1 = 4, so level 5 on is
						// locked), or when its page is past the first and "world_unlocked"+w is
						// false in both preference files. Locked buttons get aM 2 and are never
						// passed to a(), unlike open ones.
						button.aM = 2;
						} else {
							a(button);
							// Levels 10, 20, 30 and so on get a dot sprite in place of their
							// number.
							if ((((w*20 + (c+1)+(r)*5)) % 20 == 0) || (((w*20 + (c+1)+(r)*5)) % 20 == 10)) {
								org.andengine.c.e.e dotSprite = new org.andengine.c.e.e(button.z(),button.A(), appContext.dotRegion, this.vertexBufferObjectManager);
								pageEntity.c(dotSprite);
							} else {
								b_2 text;
								text = new b_2(button.z(),button.A()-5, appContext.font, String.valueOf(w*20+ (c+1)+(r)*5), this.vertexBufferObjectManager);
								text.g(0.75f);
								pageEntity.c(text);
							}
							// Stars appear only for slots whose index c+r*5 is below
							// pointsw.length; with 3 entries, slots 0 to 2 get stars.
							if(((pointsw.length+ w*20) >= w*20 + (c+1)+(r)*5) && (!pointsw[0].equals(""))) {
								org.andengine.c.e.f stars = new org.andengine.c.e.f(button.z(), button.A()-50, appContext.starRegion,vertexBufferObjectManager);
								// Each entry is ","-separated with the star count in field 1; "1",
								// "2" and "3" map to aM 0, 1 and 2, and any other value assigns
								// nothing.
								String[] levelPoints = pointsw[c+r*5].split(",");
								if (levelPoints[1].equals("1")) {
									stars.aM = 0;
								} else if (levelPoints[1].equals("2")) {
									stars.aM = 1;
								} else if (levelPoints[1].equals("3")) {
									stars.aM = 2;
								}
								pageEntity.c(stars);
							}
							
						}
						number_of_levels--;
						
					}
				}
				
			}
		}
		if(appContext.savedPage < 0) {
			// no saved page: switch to the page after the last fully played one
			pageEntity.b(pageEntity.z()-1200*startPage);
			scrollLayer.b(scrollLayer.z()-(1250*startPage));
			page = startPage;
		} else if (appContext.savedPage >= 0) { // restore the saved page
			pageEntity.b(pageEntity.z()-1200*appContext.savedPage);
			scrollLayer.b(scrollLayer.z()-(1250*appContext.savedPage));
			page = appContext.savedPage;
		}
		// Reset so that a later build without a fresh savedPage falls back to the progress-based
		// startPage.
		appContext.savedPage = -1;
		rootLayer.c(pageEntity);
		c(rootLayer);
		this.aL = true;
		
	}
	
	@Override
	public final void onBackPressed() {
		if(appContext.clickSound != null)
			appContext.clickSound.e();
		AppContext.getInstance().unloadLevelSelectResources();
		ProgressManager.getInstance().loadMenuScene(this.engine);
	}
	
	
	

}
