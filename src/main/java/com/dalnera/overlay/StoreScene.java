/*
 * Shop menu opened from the main menu: one item per world after the first plus a back item, and a
 * listener that either returns to the main menu's menu or, when the billing helper reports a
 * purchase, records the world as unlocked in the billing preferences.
 */
package com.dalnera.overlay;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.vending.billing.IabHelper;
import com.dalnera.manager.AppContext;
import com.dalnera.level.MainMenuScene;
import com.platformgames.ninjaworldofmario.R;

import org.andengine.c.c.b.b.a_2;
import org.andengine.c.c.b.b.b;
import org.andengine.c.f.b_2;

//The shop: one item for each world after the first, and a back item
public final class StoreScene extends org.andengine.c.c.b.a_2 {
	/**
	 * Zero is free for the back item because world item ids start at 1.
	 */
	private static final int BACK_ITEM_ID = 0;
	private final MainMenuScene mainMenuScene;
	private final org.andengine.c.c.b.a_2 menu;
	private final SharedPreferences billingPrefs;
	private final IabHelper billing = new IabHelper();

	public StoreScene(org.andengine.opengl.d.e pVbo, MainMenuScene pParent, org.andengine.c.c.b.a_2 pMenu) {
		super(pParent.camera);
		mainMenuScene = pParent;
		menu = pMenu;
		AppContext appContext = pParent.appContext;
		billingPrefs = appContext.gameActivity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
		// A count of 60 gives 3 worlds, so items 1 and 2 sit at x 300 and 600 labelled World 2 and
		// World 3; below 40 only the back item appears. A non-numeric string throws
		// NumberFormatException.
		int worlds = Integer.parseInt(appContext.gameActivity.getString(R.string.show_levels_count)) / 20;
		for (int world = 1; world < worlds; world++) {
			a_2 item = new b(world, appContext.shopRegion, pVbo);
			item.b(300 * world, 352);
			a(item);
			c(new b_2(300 * world, 260, appContext.font, "World " + (world + 1), pVbo));
		}
		a_2 back = new b(BACK_ITEM_ID, appContext.playRegion, pVbo);
		back.b(600, 130);
		a(back);
		c = new a_3() {
			@Override
			public boolean a(a_2 pMenuItem) {
				int id = pMenuItem.b();
				if (id == BACK_ITEM_ID) {
					mainMenuScene.a(menu);
				} else if (billing.purchase("world_unlocked" + id)) {
					// The "world_unlocked" + id key has the form WorldScene checks; commit writes
					// it before returning.
					billingPrefs.edit().putBoolean("world_unlocked" + id, true).commit();
				}
				return true;
			}
		};
	}
}
