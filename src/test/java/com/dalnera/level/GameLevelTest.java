/*
 * Checks a level's layout and HUD, its countdown with the hurry-up and time-up cases, and how the
 * camera decides whether a body runs. texts joins the HUD's text entities, each followed by |, so
 * one string can be compared. Level 1 is opened through the menu taps; other levels open through
 * play.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.dalnera.GameTest;
import com.dalnera.entity.Player;
import com.dalnera.objects.Block;
import com.dalnera.objects.BrickBlock;
import com.dalnera.objects.physics.PhysicsSprite;

import org.junit.Test;

public class GameLevelTest extends GameTest {
	private String texts() {
		String texts = "";
		for (org.andengine.c.f.b_2 text : find(level.hudLayer, org.andengine.c.f.b_2.class)) {
			texts += text.text + "|";
		}
		return texts;
	}

	@Test
	public void levelIsBuiltFromItsLayoutWithItsHud() {
		tap(600, 130);
		// 300,590 is level 1's button on the first page.
		tap(300, 590);
		run(0.2f);
		level = (GameLevel) scene();
		// Level 1 has 16 blocks, 6 of them bricks, one enemy, and a brick at obstacles[3][10].
		assertEquals(16, find(level, Block.class).size());
		assertEquals(6, find(level, BrickBlock.class).size());
		assertEquals(1, level.enemies.size());
		assertTrue(level.obstacles[3][10] instanceof BrickBlock);
		assertEquals(level.hudLayer, app.camera.p);
		level.addScore(50);
		// After 50 points the HUD texts read empty, x 0 and 50.
		assertEquals("|x 0|50|", texts());
		run(1);
		// One second later the timer text begins with Time and 300, and the player is falling.
		assertTrue(texts().startsWith("Time\n300|"));
		assertTrue(level.player.body.getLinearVelocity().y < 0);

		// Level 20 has no blocks, and its boss handler has bossNumber 2.
		assertEquals(0, find(play(20), Block.class).size());
		assertEquals(2, find(level, BossKillHandler.class).get(0).bossNumber);
	}

	@Test
	public void hurryUpShowsAtFiftySeconds() {
		// With 50 left, a second's run shows Hurry up! and plays its sound once; 8 s later the
		// fourth HUD text has faded to alpha 0.
		play(1).hurryTimer = 50;
		run(1);
		assertTrue(texts().contains("Hurry up!"));
		assertEquals(1, app.hurrySound.plays);
		run(8);
		assertEquals(0, find(level.hudLayer, org.andengine.c.f.b_2.class).get(3).alpha, 0);
	}

	@Test
	public void timeUpKillsThePlayerAndRestartsTheLevel() {
		Player player = play(1).player;
		// When the time runs out, the player dies, one death is counted and a new player takes
		// over; the timer then reads 299.
		level.hurryTimer = 0;
		run(1);
		assertTrue(player.dead);
		assertEquals(1, level.deaths);
		assertNotSame(player, level.player);
		assertEquals(299, level.hurryTimer);
		// Once levelEnded is set, the timer stops: it still reads 299 two seconds later.
		level.levelEnded = true;
		run(2);
		assertEquals(299, level.hurryTimer);
	}

	@Test
	public void activityFollowsTheCamera() {
		PhysicsSprite boss = find(play(10), PhysicsSprite.class).get(0);
		// Level 10's boss is ACTIVE in view. At x 5000 it is PAUSED, with its body inactive, when
		// the first flag is true, and IDLE when that flag is false.
		assertEquals(GameLevel.State.ACTIVE, level.activeState(boss, false, true));
		assertTrue(boss.body.isActive());
		boss.b(5000, boss.A());
		assertEquals(GameLevel.State.PAUSED, level.activeState(boss, true, true));
		assertFalse(boss.body.isActive());
		assertEquals(GameLevel.State.IDLE, level.activeState(boss, false, true));
	}
}
