/*
 * Plays level 1 and checks how its blocks answer a player: coin bricks, breakable bricks, item
 * blocks, a hidden block, balloons, and one hit per jump. at finds an entity by its exact layout
 * position. hit sets the player 50 below a block, moves it up at speed 5 for 0.05 s and then down
 * at -1 for 0.05 s. touch puts the player on an item's centre for 0.1 s. The coin, score and power
 * counts are read straight from the level and the player.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalnera.GameTest;
import com.dalnera.objects.items.Coin;

import org.junit.Before;
import org.junit.Test;

public class BlocksTest extends GameTest {
	@Before
	public void playLevelOne() {
		play(1);
	}

	private <T extends org.andengine.c.a_2> T at(Class<T> type, float x, float y) {
		for (T item : find(level, type)) {
			// Positions must match exactly; if nothing is found, the test fails naming the type
			// and the point.
			if (item.z() == x && item.A() == y) {
				return item;
			}
		}
		throw new AssertionError(type.getSimpleName() + " at " + x + "," + y);
	}

	// the player jumps into the block from below, then falls; a bumped block is back in place after
	private void hit(org.andengine.c.a_2 block) {
		level.player.b(block.z(), block.A() - 50);
		level.player.body.setLinearVelocity(0, 5);
		run(0.05f);
		level.player.body.setLinearVelocity(0, -1);
		run(0.05f);
	}

	// the player walks into it
	private void touch(org.andengine.c.a_2 item) {
		level.player.b(item.z(), item.A());
		run(0.1f);
	}

	@Test
	public void brickGivesCoinsForThreeSecondsThenOneLastCoin() {
		QuestionBrickBlock brick = at(QuestionBrickBlock.class, 128, 352);
		// The first hit gives one coin worth 50 points, and one Coin entity appears in the level.
		hit(brick);
		assertEquals(1, level.coins);
		assertEquals(50, level.score);
		assertEquals(1, find(level, Coin.class).size());
		run(0.2f);
		hit(brick);
		assertEquals(2, level.coins);
		// Once 3 s have passed, a hit still gives a third and last coin. After that the brick's aM
		// is 1, and a further hit adds no coin.
		run(3);
		hit(brick);
		assertEquals(3, level.coins);
		run(0.2f);
		assertEquals(1, brick.aM);
		hit(brick);
		assertEquals(3, level.coins);
	}

	@Test
	public void plainBrickBreaksOnlyForABigPlayer() {
		QuestionBrickBlock brick = at(QuestionBrickBlock.class, 768, 352);
		// The world ends with one more body than before, even though the brick's own body is
		// inactive once the brick breaks.
		int bodies = level.physicsWorld.world.getBodyCount();
		hit(brick);
		assertEquals(level, brick.parent);
		assertEquals(0, level.score);
		run(0.2f);
		// At powerLevel 0 the hit leaves the brick attached and scores nothing; at 1 it breaks for
		// 10 points and one stomp.
		level.player.powerLevel = 1;
		hit(brick);
		assertNull(brick.parent);
		assertFalse(brick.body.isActive());
		assertEquals(10, level.score);
		assertEquals(1, level.stompCount);
		assertEquals(bodies + 1, level.physicsWorld.world.getBodyCount());
	}

	@Test
	public void pickupsCountOnce() {
		// the star and the mushroom come out touching the player below
		hit(at(ItemBlock.class, 256, 544));
		assertEquals(1, level.stars);
		hit(at(ItemBlock.class, 384, 544));
		ItemBlockDiamondPickup diamond = find(level, ItemBlockDiamondPickup.class).get(0);
		// The diamond is touched twice but counted once; by now the score is 350.
		touch(diamond);
		touch(diamond);
		assertEquals(350, level.score);
		hit(at(ItemBlock.class, 512, 544));
		// The mushroom makes powerLevel 1 and scales the player to 1.5.
		assertEquals(1, level.player.powerLevel);
		assertEquals(1, level.mushrooms);
		assertEquals(1.5f, level.player.I(), 0);
		hit(at(QuestionBrickBlock.class, 512, 352));
		// A second mushroom, from the brick at 512,352, makes powerLevel 2. The score goes from
		// 350 to 450 over these steps, but the mushrooms count stays at 1.
		touch(find(level, QuestionMushroomPowerUp.class).get(0));
		assertEquals(2, level.player.powerLevel);
		assertEquals(450, level.score);
		assertEquals(1, level.mushrooms);
	}

	@Test
	public void hiddenBlockAppearsAndUnlocksItsAchievement() {
		QuestionBlock hidden = at(QuestionBlock.class, 896, 352);
		assertFalse(hidden.visible);
		hit(hidden);
		assertTrue(hidden.visible);
		assertTrue(hidden.body.isActive());
		assertEquals(1, level.blocksHit);
		assertEquals(1, level.coins);
		// The achievement is recorded only because the client connected at start. The level also
		// saves hiddenFound in its preferences.
		assertTrue(app.apiClient.unlockedAchievements.contains("achievement_first_hidden_block_found"));
		assertTrue(level.prefs.getBoolean("hiddenFound", false));
	}

	@Test
	public void balloonsBounceOrLiftThePlayer() {
		hit(at(ItemBlock.class, 640, 544));
		// The 2 s let the balloon come out of the block; it is then found by its balloonTiles
		// region.
		run(2);
		org.andengine.c.e.e balloon = find(level, org.andengine.c.e.e.class).stream().filter(s -> s.region == app.balloonTiles).findFirst().get();
		touch(balloon);
		assertEquals(level.stompJump, level.player.body.getLinearVelocity().y, 2); // less what gravity took since

		// Detaching the first balloon means the next search finds only the one from the block at
		// 1024,352.
		balloon.detachSelf();
		hit(at(QuestionBlock.class, 1024, 352));
		run(2);
		balloon = find(level, org.andengine.c.e.e.class).stream().filter(s -> s.region == app.balloonTiles).findFirst().get();
		// Set 50 above the balloon, the player hangs under it. After 1 s the balloon is above 600,
		// and the player is ropeEnd + 32 below it, within 5.
		level.player.b(balloon.z(), balloon.A() + 50);
		run(1);
		assertTrue(balloon.A() > 600);
		assertEquals(balloon.A() - level.ropeEnd - 32, level.player.A(), 5);
	}

	@Test
	public void oneJumpHitsOneBlock() {
		// In one jump the player rises under the block at 128 and is then moved under the one at
		// 256. Only the first block gives anything (a coin, no star), and after the fall canHit is
		// true again.
		level.player.b(128, 494);
		level.player.body.setLinearVelocity(0, 5);
		run(0.05f);
		level.player.b(256, 494);
		run(0.05f);
		assertEquals(1, level.coins);
		assertEquals(0, level.stars);
		level.player.body.setLinearVelocity(0, -1);
		run(0.05f);
		assertTrue(level.canHit);
	}
}
