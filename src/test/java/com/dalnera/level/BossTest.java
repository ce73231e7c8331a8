/*
 * Checks cannons and bosses. A cannon fires while it is in view and stops once moved far away. A
 * boss dies when stomped from above, and its level's result unlocks the next world, saves the
 * score and opens the next level. stompBoss drops the player from 100 above the first
 * BossKillHandler with a downward speed and runs for 1 s.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalnera.GameTest;
import com.dalnera.objects.Enemy;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BossTest extends GameTest {
	// the player lands on the boss, and its death runs its course
	private void stompBoss() {
		BossKillHandler boss = find(level, BossKillHandler.class).get(0);
		level.player.b(boss.z(), boss.A() + 100);
		level.player.body.setLinearVelocity(0, -1);
		run(1);
	}

	@Test
	public void cannonFiresOnCameraAndItsBulletKillsAnEnemy() {
		play(1);
		Spawner cannon = find(level, Spawner.class).get(0);
		// Within 3.4 s the cannon has fired one bullet and played the spawn sound once.
		run(3.4f);
		SpawnedBody bullet = find(level, SpawnedBody.class).get(0);
		assertEquals(1, app.spawnSound.plays);
		Enemy enemy = level.enemies.get(0);
		// An enemy moved onto the bullet dies for 100 points, and the bullet is marked defeated.
		enemy.b(bullet.z(), bullet.A());
		run(0.1f);
		assertFalse(enemy.body.isActive());
		assertNull(enemy.parent);
		assertTrue(bullet.defeated);
		assertEquals(100, level.score);

		// At x 5000 the cannon is far out of view, so 3 more seconds add no bullet and no sound.
		cannon.b(5000, cannon.A());
		run(3);
		assertEquals(1, find(level, SpawnedBody.class).size());
		assertEquals(1, app.spawnSound.plays);
	}

	@Test
	public void bossDeathUnlocksTheWorldAndItsResultOpensTheNextLevel() {
		// Nine saved entries open level 10, and the tap at 900,440 starts it, as the HUD's Level
		// 10 text below shows.
		prefs("levels").edit().putString("points0", "1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1;1,1").commit();
		tap(600, 130);
		tap(900, 440);
		run(0.2f);
		level = (GameLevel) scene();
		Enemy enemy = level.enemies.get(0);
		stompBoss();
		assertEquals(1, app.bossStartSound.plays);
		assertEquals(1, find(level, BossKillSprite.class).size());
		assertFalse(enemy.body.isActive());
		// 2.5 s let the death finish. World 1 is then unlocked, both achievements are given and
		// the score is 7100.
		run(2.5f);
		assertTrue(prefs("levels").getBoolean("world_unlocked1", false));
		assertTrue(app.apiClient.unlockedAchievements.contains("achievement_world_2_unlocked"));
		assertTrue(app.apiClient.unlockedAchievements.contains("achievement_1st_boss_killed"));
		assertEquals(7100, level.score);
		assertTrue(find(level.hudLayer, org.andengine.c.f.b_2.class).get(3).text.startsWith("Level 10\nScore 7100"));
		// Index 9 is level 10's entry, saved as 7100,1.
		assertEquals("7100,1", prefs("levels").getString("points0", "").split(";")[9]);
		assertFalse(app.showCongrats);

		// 600,150 on the result leads to the level select, where level 11 is now open and level 12
		// is locked.
		tap(600, 150);
		LevelSelectScene levelSelect = (LevelSelectScene) scene();
		assertTrue(open(levelSelect, 0, 11));
		assertFalse(open(levelSelect, 0, 12));
	}

	@Test
	public void finalBossFinishesTheGame() {
		tap(600, 130);
		// Level 80 is the last boss. Beating it gives the game-finished achievement, and going
		// back from the level select shows the Congrats! dialog, which level 10 did not set.
		play(80);
		stompBoss();
		run(2.5f);
		assertTrue(app.apiClient.unlockedAchievements.contains("achievement_game_finished"));
		assertTrue(app.apiClient.unlockedAchievements.contains("achievement_8th_boss_killed"));
		tap(600, 150);
		tap(120, 120);
		assertEquals("Congrats!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
