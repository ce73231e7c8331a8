/*
 * Physics entity that, on each update, records the level's activity state and kills any active
 * enemy it touches. When its death sequence ends, it finishes the level. Finishing unlocks the
 * next world in the "levels" preferences and, while the games client is connected, unlocks world
 * and boss achievements. It then adds score and bonus, plays the completion effects, shows a
 * result screen and saves the bullet count. Boss number 8 gets a new ResultScreen and the
 * game-finished achievement; other bosses reuse level.resultScreen.
 */
package com.dalnera.level;

import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.GameActivity;
import com.dalnera.entity.Player;
import com.dalnera.entity.physics.PhysicsEntity;
import com.dalnera.manager.AppContext;
import com.dalnera.ui.ResultScreen;
import com.platformgames.ninjaworldofmario.R;

final class BossKillHandler extends PhysicsEntity {
  final GameLevel level;
  final int bossNumber;
  
  /**
   * The owner argument becomes the level field that update and onDeathFinished use; the separate
   * level argument only goes to the superclass.
   */
  BossKillHandler(GameLevel owner, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int type, Player player, GameLevel level, int number) {
     super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera, type, player, level);
     this.level = owner;
     bossNumber = number;
  }
  
  /**
   * Carries the last activeState result into the next call: false after IDLE, true after PAUSED or
   * ACTIVE.
   */
  boolean wasActive = false;
  
  @Override
  public final void update() {

    switch (level.activeState(this, wasActive, true)) {
    case IDLE:
        wasActive = false;
      break;
    case PAUSED:
        wasActive = true;
    case ACTIVE:
        wasActive = true;
      break;
    }
    
    // Only enemies with an active body count. Each touched enemy triggers onEnemyContact and is
    // then killed, so several can fall in one update.
    for (int i = 0; i < level.enemies.size(); i++) {
      if (!defeated && level.enemies.get(i).body.isActive() && a(level.enemies.get(i))) {

        onEnemyContact();
        level.enemies.get(i).kill();
      }
    }
  }

  @Override
  public final void onDeathFinished() {
    // Marked finished before any preference or achievement work runs.
    level.levelFinished = true;
    
    SharedPreferences prefs = AppContext.getInstance().gameActivity.getSharedPreferences("levels", GameActivity.MODE_PRIVATE);
    
    // Levels group into worlds of 21, so levelNumber 0–20 gives 1, 21 gives 2 and 45 gives 3; that
    // number is appended to "world_unlocked".
    int currentWorld = level.levelNumber/ 21 + 1;
    prefs.edit().putBoolean("world_unlocked" + currentWorld, true).commit();
    
    // Zero means no world achievement; a world past 3 leaves it at zero and its unlock is skipped
    // below.
    int achievementId = 0;
    int bossKilledAchievementId = 0;
    
    if (currentWorld == 1)
      achievementId = R.string.achievement_world_2_unlocked;
    else if (currentWorld == 2)
      achievementId = R.string.achievement_world_3_unlocked;
    else if (currentWorld== 3)
      achievementId = R.string.achievement_world_4_unlocked;
    
    // Maps boss numbers 1 to 8 to their boss-killed achievement string ids.
    switch(bossNumber) {
    case 1:
      bossKilledAchievementId = R.string.achievement_1st_boss_killed;
      break;
    case 2:
      bossKilledAchievementId = R.string.achievement_2nd_boss_killed;
      break;
    case 3:
      bossKilledAchievementId = R.string.achievement_3rd_boss_killed;
      break;
    case 4:
      bossKilledAchievementId = R.string.achievement_4th_boss_killed;
      break;
    case 5: 
      bossKilledAchievementId = R.string.achievement_5th_boss_killed;
      break;
    case 6: 
      bossKilledAchievementId = R.string.achievement_6th_boss_killed;
      break;
    case 7: 
      bossKilledAchievementId = R.string.achievement_7th_boss_killed;
      break;
    case 8: 
      bossKilledAchievementId = R.string.achievement_8th_boss_killed;
      break;
    }
    
    // Unlocks are only sent while the client is connected; nothing here retries them later.
    if (AppContext.getInstance().apiClient.isConnected()) {
      if (achievementId != 0)
        Games.Achievements.unlock(AppContext.getInstance().apiClient,  AppContext.getInstance().gameActivity.getString(achievementId));
      Games.Achievements.unlock(AppContext.getInstance().apiClient,  AppContext.getInstance().gameActivity.getString(bossKilledAchievementId));
    }
    
    // HurryUpTimer checks levelEnded, so setting it here stops the countdown before the result
    // screen appears.
    level.levelEnded = true;
    
    
    // Both branches apply the same rewards and effects; they differ only in which result screen is
    // shown and the extra game-finished unlock.
    if (bossNumber == 8) {
      ResultScreen resultGameScreen = new ResultScreen(level.vbo);
      
      if (AppContext.getInstance().apiClient.isConnected()) {
        Games.Achievements.unlock(AppContext.getInstance().apiClient,  AppContext.getInstance().gameActivity.getString(R.string.achievement_game_finished));
      }

      // Adds 7000 through addScore, then adds bonusCount × 500 straight to score; for example, 3
      // bonuses add another 1500.
      level.addScore(7000);
      level.player.celebrate();
      
      if (level.music != null)
        level.music.f();
      
      if (level.context.levelCompleteSound != null)
        level.context.levelCompleteSound.e();

      level.player.levelComplete = true;
      level.score += level.player.bonusCount * 500;

        // The screen receives the final score, including the bonus added just above.
        resultGameScreen.show(level, level.camera, level.levelNumber, level.score , level.deaths, level.coins, level.stars, level.mushrooms, level.blocksHit);

        // Saved after the result screen is shown, so the bullet count carries over to later
        // levels.
        prefs.edit().putInt("bullets", level.bullets).commit();

        c(true);
    }
    else {

      level.addScore(7000);
      level.player.celebrate();
      
      if (level.music != null)
        level.music.f();
      
      if (level.context.levelCompleteSound != null)
        level.context.levelCompleteSound.e();

      level.player.levelComplete = true;
      level.score += level.player.bonusCount * 500;

      level.resultScreen.show(level, level.camera, level.levelNumber, level.score, level.deaths, level.coins, level.stars, level.mushrooms, level.blocksHit);
      // Same persistence as the final-boss branch, under the "bullets" key.
      prefs.edit().putInt("bullets", level.bullets).commit();
      c(true);
    }
  }

  
  /**
   * Clears solid first, then passes an eight-value long array and a BossAnimationListener bound to
   * this handler to b.
   */
  @Override
  public final void die() {
    solid = false;
    b(new long[]{0, 0, 150, 150, 150, 150, 150, 150 }, new BossAnimationListener(this));
  }
}
