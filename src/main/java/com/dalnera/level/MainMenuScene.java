/*
 * Builds the main menu: a background, a menu with play, shop and rate items, and ten decor
 * sprites, each given two looping i objects, one around a three-step p with a random first delay
 * and one around an n with a random angle. Each load also fills in default sound levels, bumps two
 * start counters in preferences, optionally shows a congratulations dialog on the UI thread,
 * starts the music and creates a new GamesHelper. Item clicks come back through a(...), which this
 * class supplies as the menu's a_3 listener and which dispatches on the item id.
 */
package com.dalnera.level;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import com.dalnera.base.BaseScene;
import com.dalnera.overlay.StoreScene;
import com.dalnera.manager.AppContext;
import com.dalnera.manager.ProgressManager;

import java.util.Random;

import org.andengine.c.a.n;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

public final class MainMenuScene extends BaseScene implements org.andengine.c.c.b.a_2.a_3 {
	private SharedPreferences soundPrefs;
	private SharedPreferences facebookPrefs;
	private org.andengine.a.b.a_2 music;
	private org.andengine.c.c.b.a_2 mainMenu;
	/**
	 * Ids are matched in a(...) against pMenuItem.b(); play, shop and rate are the items added to
	 * the menu.
	 */
	private final int playItemId = 0;
	private final int optionsItemId = 1;
	private final int exitItemId = 2;
	private final int shopItemId = 3;
	private final int rateItemId = 4;
	private final int spareItemId = 5;
	private final int moreGamesItemId = 6;
	private boolean congratsPending = true;
	p sequenceModifier = null;
	public MainMenuScene() {
		super();
	}

	@Override
	public final void onLoadScene() {
		aL = true;
		
		final org.andengine.c.e.e mainImage = new org.andengine.c.e.e(
				600, 
				352, 
				1200, 
				704, 
				appContext.menuBackgroundRegion, 
				this.vertexBufferObjectManager) {
			@Override
			protected final void b(org.andengine.opengl.util.c pGL,org.andengine.b.a.b pCamera) {
				super.b(pGL, pCamera);
				pGL.c();
			}
		};
		c(mainImage);
		mainMenu = new org.andengine.c.c.b.a_2(camera);
		// Each item is wrapped in a.b before going into mainMenu, and it is the wrapper that gets
		// positioned.
		final org.andengine.c.c.b.b.b playItem = new org.andengine.c.c.b.b.b(playItemId, appContext.playRegion, this.vertexBufferObjectManager);
		final org.andengine.c.c.b.b.a_2 playItemMutable = new org.andengine.c.c.b.b.a.b(playItem);
		final org.andengine.c.c.b.b.b shopItem = new org.andengine.c.c.b.b.b(shopItemId, appContext.shopRegion, this.vertexBufferObjectManager);
		final org.andengine.c.c.b.b.a_2 shopItemMutable = new org.andengine.c.c.b.b.a.b(shopItem);
		final org.andengine.c.c.b.b.b rateItem = new org.andengine.c.c.b.b.b(rateItemId, appContext.rateRegion, this.vertexBufferObjectManager);
		final org.andengine.c.c.b.b.a_2 rateItemMutable = new org.andengine.c.c.b.b.a.b(rateItem);
		
		mainMenu.a(playItemMutable);
		mainMenu.a(shopItemMutable);
		mainMenu.a(rateItemMutable);
		
		mainMenu.d.a(mainMenu);
		mainMenu.aK = false;
		
		// The items sit 280 apart on one row: rate at 320, play at 600, shop at 880.
		playItemMutable.b(600, 130);
		shopItemMutable.b(880, 130);
		rateItemMutable.b(320, 130);
		
		// Registers this scene as the click listener, so a(...) below receives item clicks.
		mainMenu.c = this;
		
		// Read in pairs by index, so both arrays need one entry per decor, ten here, matching the
		// loop bound.
		float[] decorX = {410,314,450,530,670,750,890,640,320,790};
		float[] decorY = {530,370,430,370,460,370,470,360,460,450};
		
		for(int x=0;x<10;x++) {
			final org.andengine.c.e.a_2 decor = new org.andengine.c.e.a_2(decorX[x],decorY[x],appContext.decorRegion,vertexBufferObjectManager);
			decor.g(0);
			c(decor);
			Random r = new Random();
			float delay;
			// delay = (base+1)*xd with base 0 or 1 and xd in [1,2), so it runs from 1 up to just
			// under 4; base 1 and xd 1.5 give 3.0. Each decor draws its own values.
			float base = r.nextInt(2);
			float xd = r.nextFloat()+1;
			delay = (base+1)*xd;
			org.andengine.c.a.h[] twinkle = new org.andengine.c.a.h[3];
			twinkle[0] = new org.andengine.c.a.c(delay);
			twinkle[1] = new o(0.6f,0,0.35f);
			twinkle[2] = new o(0.6f,0.35f,0,new org.andengine.c.a.h.a_2() {
				@Override
				public final void a(Object pItem) {
				}
				
				@Override
				public final void a(org.andengine.g.g.g pModifier,Object pItem) {
				}
				
				});
			p twinkleSequence = new p(twinkle);
			org.andengine.c.a.i twinkleLoop = new org.andengine.c.a.i(twinkleSequence);
			
			float base2 = r.nextInt(2)+1;
			// base2 is 1 or 2, so angle runs from 1 up to just under 3.
			float angle = base2+r.nextFloat();
			n spin = new n(0.06f,angle);
			org.andengine.c.a.i spinLoop = new org.andengine.c.a.i(spin);
			decor.a(spinLoop);
			decor.a(twinkleLoop);
		}
		
		this.a(mainMenu);
		camera.p = null;
		SharedPreferences prefs = AppContext.getInstance().gameActivity.getSharedPreferences("sound", Context.MODE_PRIVATE);
		soundPrefs = prefs;
		// Counts menu loads under "firstStart"; commit writes synchronously.
		prefs.edit().putInt("firstStart", prefs.getInt("firstStart", 0) + 1).commit();
		// -100 marks an unset value: on first run music is stored as 0.2 and effects as 1, so the
		// fallback 1 read below is not used once these writes succeed.
		if(soundPrefs.getFloat("sound_music", -100) < 0)
			soundPrefs.edit().putFloat("sound_music", 0.2f).commit();
		if(soundPrefs.getFloat("sound_effects", -100) < 0)
			soundPrefs.edit().putFloat("sound_effects", 1f).commit();
		AppContext.getInstance().engine.d().a(soundPrefs.getFloat("sound_music", 1));
		AppContext.getInstance().engine.c().a(soundPrefs.getFloat("sound_effects", 1));
		
		if(appContext.showCongrats == true) {
			// An AlertDialog must be built on the Android UI thread, hence runOnUiThread; the text
			// comes from appContext.congratsMessage.
			appContext.gameActivity.runOnUiThread(new Runnable() {
				
				@Override
				public final void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(appContext.gameActivity);
				builder.setTitle("Congrats!");
				builder.setMessage(appContext.congratsMessage);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				builder.show();
				}
			});
		}
		
		this.music = AppContext.getInstance().music;
		if(this.music != null && !this.music.k()) {
			this.music.e();
		}
		facebookPrefs = this.activity.getSharedPreferences("facebook", Context.MODE_PRIVATE);
		// A new GamesHelper replaces the shared one on every menu load.
		AppContext.getInstance().gamesHelper = new GamesHelper(this.appContext, this.vertexBufferObjectManager);
		SharedPreferences playGamesPrefs = AppContext.getInstance().gameActivity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		// A separate counter in the "play_games" prefs, raised by one on each menu load.
		int timesPlayed = playGamesPrefs.getInt("timesPlayedGP", 0) + 1;
		playGamesPrefs.edit().putInt("timesPlayedGP", timesPlayed).commit();
				
		
	}
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public final void onBackPressed() {
		// Back on the main menu shuts the activity down and then ends the process.
		appContext.gameActivity.shutdown();
		System.exit(0);
	}
	@Override
	public final int getSceneType() {
		return ProgressManager.SceneType.MAIN_MENU;
	}
	@Override
	public final void onSceneResume() {
	}
	/**
	 * Plays the click sound for every item, then dispatches on the item id; handled ids return
	 * true and unknown ones false.
	 */
	@Override
	public final boolean a(
	    final org.andengine.c.c.b.b.a_2 pMenuItem) {
	  if(appContext.clickSound != null)
		appContext.clickSound.e();
	  switch (pMenuItem.b()) {
	    case playItemId:
	    	// skipAd makes LevelSelectScene skip its random interstitial on the next entry; menu
	    	// resources are unloaded before the level-select scene is requested.
	    	AppContext.getInstance().skipAd = true;
	    	AppContext.getInstance().unloadMenuResources();
			ProgressManager.getInstance().loadLevelSelectScene(this.engine);
			break; 
	    case optionsItemId:
	      
	      break;
	    case exitItemId:
	    	System.exit(0);
	      break;
	    case shopItemId:
	    	this.a(new StoreScene(this.vertexBufferObjectManager, this, this.mainMenu));
	    	break;
	    case moreGamesItemId:
	    	this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
	    	break;
	    case rateItemId:
	    	// Opens the store page for this app's own package; startActivity throws
	    	// ActivityNotFoundException if nothing handles the market: URI.
	    	this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
	    	break;
	    default:
	      return false;
	  }
	  return true;
	  }
}
