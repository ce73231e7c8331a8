/*
 * Builds GameActivity through Robolectric and idles the main looper, so frames the engine posts
 * there get to run. It then walks the current scene's entity tree depth first and prints each text
 * entity and button with its position rounded in scene coordinates. print reaches a child scene
 * only from the root scene. regionName names a button's texture region by finding which public
 * AppContext field holds that same object.
 */
package com.dalnera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnera.manager.AppContext;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the game as Android would, lets the engine run three seconds, and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws IllegalAccessException {
		Robolectric.buildActivity(GameActivity.class).setup();
		// Idling advances the looper's clock, so each frame posted with a delay inside those three
		// seconds runs in order.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		org.andengine.c.c.d scene = AppContext.getInstance().engine.scene;
		System.out.println("Scene: " + scene.getClass().getSimpleName());
		print(scene, scene);
	}

	private static void print(org.andengine.c.c.d scene, org.andengine.c.a_2 entity) throws IllegalAccessException {
		for (org.andengine.c.a_2 child : entity.children) {
			String place = " at " + Math.round(child.sceneX()) + "," + Math.round(child.sceneY());
			if (child instanceof org.andengine.c.f.b_2) {
				System.out.println("  text \"" + ((org.andengine.c.f.b_2) child).text.replace("\n", " / ") + "\"" + place);
			} else if (child instanceof org.andengine.c.e.c || child instanceof org.andengine.c.c.b.b.b) {
				// Items of type org.andengine.c.c.b.b.b always print as on. Other sprites print as
				// on only when they are a touch area of the scene being printed, which for a child
				// scene is the child scene itself.
				boolean on = child instanceof org.andengine.c.c.b.b.b || scene.touchAreas.contains(child);
				System.out.println("  button " + regionName(((org.andengine.c.e.e) child).region) + place + (on ? "" : " (off)"));
			}
			print(scene, child);
		}
		// The child scene is not in the children list, so it is reached here, once, at the root.
		// Its entries are then checked against its own touch areas.
		if (entity == scene && scene.childScene != null) {
			System.out.println("Child scene: " + scene.childScene.getClass().getSimpleName());
			print(scene.childScene, scene.childScene);
		}
	}

	private static String regionName(org.andengine.opengl.c.c.c region) throws IllegalAccessException {
		for (Field field : AppContext.class.getFields()) {
			if (field.get(AppContext.getInstance()) == region) {
				// Regions are compared by identity; a field named playRegion holding the region
				// prints as "play".
				return field.getName().replace("Region", "");
			}
		}
		// A region not held in any public AppContext field prints as "?".
		return "?";
	}
}
