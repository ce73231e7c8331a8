/*
 * Runs one playable level. onLoadScene reads the chosen level and saved bullets, builds the HUD
 * texts on a layer handed to the camera, then calls build, which makes a fresh physics world and
 * places the player, blocks, enemies, cannons and boss read from a TMX layout. Each frame steps
 * that world before the scene's own update. Blocks, pickups and enemies call back here for score,
 * sounds, brick pieces and death, and killPlayer with restart rebuilds from the layout while
 * score, coins and the other counters carry on.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.base.BaseScene;
import com.dalnera.entity.Player;
import com.dalnera.manager.AppContext;
import com.dalnera.manager.ProgressManager;
import com.dalnera.objects.Block;
import com.dalnera.objects.Enemy;
import com.dalnera.objects.physics.PhysicsSprite;
import com.dalnera.ui.ResultScreen;

import java.util.ArrayList;

import org.andengine.c.f.b_2;

public final class GameLevel extends BaseScene {
	public enum State {
		IDLE, PAUSED, ACTIVE
	}

	/**
	 * Side of one layout cell; build divides an object's x - w/2 and y - h/2 by it to get column
	 * and row.
	 */
	private static final int GRID = 32;
	/**
	 * Starting value of hurryTimer, set again on every build.
	 */
	private static final int TIME = 300;
	private static final int COLUMNS = 40;
	private static final int ROWS = 22;
	public static final FixtureDef obstacleFixture = org.andengine.d.a.a.d.a(0, 0, 0.5f, false, (short) 2, (short) -1);
	public static final FixtureDef bossFixture = org.andengine.d.a.a.d.a(1, 0, 0, false, (short) 8, (short) 1);
	public static final FixtureDef spawnFixture = org.andengine.d.a.a.d.a(1, 0, 0, true, (short) 16, (short) 8);

	public final AppContext context = appContext;
	public final org.andengine.opengl.d.e vbo = vertexBufferObjectManager;
	/**
	 * Cleared and refilled by build, so it holds only the current layout's enemies.
	 */
	public final ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	public final org.andengine.c.a_2 hudLayer = new org.andengine.c.a_2();
	public org.andengine.c.a_2 entityQueue;
	public org.andengine.d.a.a.e physicsWorld;
	public Player player;
	/**
	 * obstacles is indexed [column][row] and only bricks are stored in it; blockGrid is indexed
	 * [row][column] with one spare row and column, and build only allocates it.
	 */
	public Block[][] obstacles, blockGrid;
	public boolean blockGridLocked, canHit, spawnEnabled = true, levelFinished, levelEnded;
	public int levelNumber, score, coins, stars, mushrooms, blocksHit, deaths, stompCount, bullets, hurryTimer;
	public final float stompBounce = 8, stompSpeed = 1, stompJump = 12, ropeStart = 64, ropeEnd = 160;
	public final org.andengine.opengl.c.c.c ropeTexture = context.ropeRegion;
	public b_2 timerText;
	private b_2 coinText, scoreText;
	public SharedPreferences prefs;
	public ResultScreen resultScreen;
	public org.andengine.a.b.a_2 music;

	@Override
	public void onLoadScene() {
		levelNumber = appContext.selectedLevel;
		// The same "levels" file holds the per-page progress that WorldScene reads and
		// ResultScreen writes.
		prefs = activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		bullets = prefs.getInt("bullets", 0);
		resultScreen = new ResultScreen(vbo);
		music = new org.andengine.a.b.a_2();
		music.e();
		timerText = new b_2(1100, 640, context.hudFont, "", vbo);
		coinText = new b_2(100, 660, context.hudFont, "", vbo);
		scoreText = new b_2(600, 660, context.hudFont, "", vbo);
		hudLayer.c(timerText);
		hudLayer.c(coinText);
		hudLayer.c(scoreText);
		// ResultScreen.show later adds its figures to camera.p, so this must be set before a level
		// ends.
		camera.p = hudLayer;
		a(new org.andengine.b.b.b.b(1, true, new HurryUpTimer(this)));
		build();
	}

	// lays the level out from its layout, afresh
	private void build() {
		// Runs on every rebuild too; score, coins, deaths and the other counters are not reset
		// here, so they carry across restarts.
		J();
		enemies.clear();
		// Gravity of 20 pulls toward negative y; a new world per build keeps bodies of the
		// previous build out of it.
		physicsWorld = new org.andengine.d.a.a.e(new Vector2(0, -20), false);
		obstacles = new Block[COLUMNS][ROWS];
		blockGrid = new Block[ROWS + 1][COLUMNS + 1];
		entityQueue = new org.andengine.c.a_2();
		hurryTimer = TIME;
		canHit = true;
		// Twenty levels per theme: levels 1 to 20 give 0, 21 to 40 give 1.
		int theme = (levelNumber - 1) / 20;
		// Every tenth level (10, 20, 30) uses boss.tmx; all others share level.tmx.
		for (org.andengine.d.b.d o : org.andengine.d.b.h.a(activity.getAssets(), levelNumber % 10 == 0 ? "level/boss.tmx" : "level/level.tmx")) {
			// Example: x 80 with width 32 gives a left edge of 64, so column 2.
			int col = (int) (o.x - o.w / 2) / GRID, row = (int) (o.y - o.h / 2) / GRID;
			switch (o.type) {
			case "player":
				player = new Player(o.x, o.y, context.playerRegion, vbo, physicsWorld);
				break;
			case "brick":
				QuestionBrickBlock brick = new QuestionBrickBlock(this, o.x, o.y, context.brickRegion, vbo, physicsWorld, obstacleFixture, o, col, row);
				brick.variant = theme;
				// Theme 1 gives 3, stored in both tileIndex and aM.
				brick.tileIndex = brick.aM = 3 * theme;
				obstacles[col][row] = brick;
				c(brick);
				break;
			case "item":
				c(new ItemBlock(this, o.x, o.y, context.itemBlockRegion, vbo, physicsWorld, obstacleFixture, o));
				break;
			case "hidden":
				// QuestionBlock takes row before column, the reverse of the brick's argument
				// order.
				QuestionBlock hidden = new QuestionBlock(this, o.x, o.y, context.hiddenBlockRegion, vbo, physicsWorld, obstacleFixture, row, col, o);
				hidden.b(false);
				// Its body starts inactive, so it takes no part in collisions until something
				// turns it on.
				hidden.body.setActive(false);
				c(hidden);
				break;
			case "enemy":
				Enemy enemy = new Enemy(this, o.x, o.y, context.enemyRegion, vbo, physicsWorld);
				enemies.add(enemy);
				c(enemy);
				break;
			case "spawner":
				c(new Spawner(this, o.x, o.y, context.cannonRegion, vbo));
				break;
			case "boss":
				// Gets levelNumber / 10 (level 20 passes 2) and the player field as it stands at
				// this point of the loop.
				c(new BossKillHandler(this, o.x, o.y, context.bossRegion, vbo, physicsWorld, BodyDef.BodyType.KinematicBody, bossFixture, camera, 0, player, this, levelNumber / 10));
				break;
			}
		}
		// entityQueue and then the player are passed to c() after every layout object.
		c(entityQueue);
		c(player);
		updateHud();
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		physicsWorld.a_(pSecondsElapsed); // the world of the current build steps with the scene
		super.onManagedUpdate(pSecondsElapsed);
		// Under this gravity a negative y velocity means falling, so canHit comes back as soon as
		// the player starts to drop.
		if (player.body.getLinearVelocity().y < 0) {
			canHit = true;
		}
	}

	public void updateHud() {
		// timerText is not written here.
		coinText.a("x " + coins);
		scoreText.a(String.valueOf(score));
	}

	public void addScore(int points) {
		score += points;
		updateHud();
	}

	public void onEnemyDefeated(org.andengine.c.a_2 entity, boolean withScore) {
		entity.detachSelf();
		if (withScore) {
			// A defeat with score is worth 100 points, and the HUD is refreshed through addScore.
			addScore(100);
		}
	}

	public void registerBlock(Block block, boolean refresh) {
		if (refresh) {
			block.refreshState();
		}
	}

	// brings the spawned items above the blocks
	public void reorderLayers() {
		entityQueue.detachSelf();
		c(entityQueue);
	}

	public static void playStompSound() {
		AppContext.getInstance().stompSound.e();
	}

	public static void playPowerUpSound() {
		AppContext.getInstance().powerUpSound.e();
	}

	// ACTIVE on camera, else PAUSED if it was active, else IDLE; only an active body takes part
	public State activeState(PhysicsSprite sprite, boolean wasActive, boolean manageBody) {
		// sprite.a(camera) false gives ACTIVE; true gives PAUSED if wasActive, else IDLE, and the
		// body is switched on only for ACTIVE.
		State state = !sprite.a(camera) ? State.ACTIVE : wasActive ? State.PAUSED : State.IDLE;
		if (manageBody) {
			sprite.body.setActive(state == State.ACTIVE);
		}
		return state;
	}

	// the pieces of a broken brick fall away
	public void breakBrick(float x, float y, int variant) {
		for (int i = 0; i < 4; i++) {
			// Offsets for i = 0..3 are (-16,-16), (16,-16), (-16,16), (16,16) around the given
			// point.
			org.andengine.c.e.f piece = new org.andengine.c.e.f(x + (i % 2 - 0.5f) * 32, y + (i / 2 - 0.5f) * 32, context.brickRegion, vbo);
			piece.aM = 3 * variant;
			piece.g(0.5f);
			piece.a(new org.andengine.c.a.l(1, piece.A(), piece.A() - 800));
			c(piece);
		}
	}

	// the player dies
	public void killPlayer(boolean countDeath, boolean restart) {
		// Set even without restart; the mushroom and star pickups check it before granting
		// anything.
		player.dead = true;
		if (countDeath) {
			deaths++;
		}
		if (restart) {
			// Rebuilds the same levelNumber; deaths and score survive.
			build();
		}
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public int getSceneType() {
		return ProgressManager.SceneType.GAME;
	}

	@Override
	public void onSceneResume() {
	}
}
