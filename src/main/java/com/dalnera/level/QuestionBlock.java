/*
 * Hidden block that reacts to a single qualifying player hit. It marks itself hit, clears
 * level.canHit, records itself in the level's block grid, becomes non-solid and releases the first
 * object in its map data. That object can be a coin, star, diamond, mush or baloon. It then counts
 * the hit, activates its body, unlocks the first-hidden-block achievement once, and calls
 * refreshState when the grid is locked. Spawned pickups keep a reference back to this block to
 * reach the level and player.
 */
package com.dalnera.level;

import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.objects.Block;
import com.dalnera.objects.items.Coin;
import com.dalnera.manager.AppContext;
import com.platformgames.ninjaworldofmario.R;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class QuestionBlock extends Block {

  final GameLevel level;
  final int gridRow;
  final int gridCol;
  final org.andengine.d.b.d blockData;

  
  /**
   * Guarantees the hit sequence runs only once per block.
   */
  private boolean blockHit = false;

  QuestionBlock(GameLevel level, float x, float y, org.andengine.opengl.c.c.c spriteRegionCoordinates, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, int row, int col, org.andengine.d.b.d blockData) {
    super(x, y, spriteRegionCoordinates, vbo, physicsWorld, fixtureDef);
    this.level = level;
    gridRow = row;
    gridCol = col;
    this.blockData = blockData;
  }

  @Override
  public final void checkHit() {

    // Every condition must hold. The block must fail the a(camera) check, the level must allow
    // hits, and the block must not already be hit. The player must overlap it with vertical
    // velocity ≥ 0 and be alive. The player's A()-based expression must be below this block's A()
    // minus 32, and the z() gap must be at most 16.
    if (!a(level.camera) && level.canHit && !blockHit && level.player.a(this) && level.player.body.getLinearVelocity().y >= 0f
        && level.player.A() - level.player.D() / 2f + level.player.D() / 3f * level.player.I() < A()  - 32f &&
        Math.abs(level.player.z() - z()) <= 16f &&
        !level.player.dead) {
      blockHit = true;
      // Level-wide flag: no block passes the check above again until canHit is true again.
      level.canHit = false;
      // Fills a 2×2 cell square from gridRow, gridCol; row+1 and col+1 must be inside blockGrid,
      // or the writes throw ArrayIndexOutOfBoundsException.
      if (!level.blockGridLocked) {
        level.blockGrid[gridRow][gridCol] = this;
        level.blockGrid[gridRow][gridCol + 1] = this;
        level.blockGrid[gridRow + 1][gridCol] = this;
        level.blockGrid[gridRow + 1][gridCol + 1] = this;
       level.registerBlock(this, true);
      }
      this.solid = false;
      hitsLeft = ac() - 1;
      b(true);
     
      
      // Only the first object entry decides the reward; an empty list spawns nothing, but the hit
      // still counts and the body is still activated.
      org.andengine.d.b.i<org.andengine.d.b.g> objData = blockData.e;
      if (objData.size() != 0) {
        
        // A coin adds directly to the coin count and HUD, schedules the bounce sound and adds 50
        // points.
        if (objData.get(0).a.equals("coin")) {
          ++level.coins;
          level.updateHud();
          if (level.context.coinSound != null)
            level.context.coinSound.e();
          a(new org.andengine.b.b.b.b(0.1f, new BounceSoundCallback(this)));
         level.c(new Coin(z(), A() + D() / 2f + 20f + level.context.coinRegion.c() / 2f, level.context.coinRegion, level.vbo));
          level.addScore(50);
        } else {
          // Every non-coin entry plays the coin sound first; an unknown name plays only this sound
          // and spawns nothing.
          if (level.context.coinSound != null)
            level.context.coinSound.e();
          
          if (objData.get(0).a.equals("star")) {
            if (level.context.starSound != null)
              level.context.starSound.e();
            level.entityQueue.c(new HiddenBlockStarPickup(this, z(), A() + 11f, level.context.starRegion, level.vbo));
          } else if (objData.get(0).a.equals("diamond")) {
            if (level.context.starSound != null)
              level.context.starSound.e();
            level.c(new StarPickup(this, z() + 1f, A() + D() / 2f + 20f, level.context.diamondRegion, level.vbo));
          } else if (objData.get(0).a.equals("mush")) {
            if (level.context.powerUpSound != null)
              level.context.powerUpSound.e();
            
            // A player at power 0 gets a HiddenBlockMushroom physics body; otherwise a
            // MushroomPickup is queued.
            if (level.player.powerLevel == 0) {
              level.entityQueue.c(new HiddenBlockMushroom(this, z(), A() + 10f, level.context.powerUpTiles, level.vbo, level.physicsWorld, org.andengine.d.a.a.d.a(0, 0, 0, false, (short) 4, (short) 129)));
            } else {
              level.entityQueue.c(new MushroomPickup(this, z(), A() + 11f, level.context.mushroomRegion, level.vbo));
            }
            
          } else if (objData.get(0).a.equals("baloon")) {

            // The balloon starts at 800, and its modifier ends at this block's A() + 160;
            // HiddenBlockBalloonListener ties the balloon back to this block.
            org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800f, level.context.balloonTiles, level.vbo);
            balloon.J();
            if (level.context.balloonSound != null)
              level.context.balloonSound.e();
            balloon.a(new l(2, balloon.A(), A() + 160f, new HiddenBlockBalloonListener(this, balloon)));
            balloon.a(new org.andengine.c.a.i(new p(new o(1f, 0.95f, 1.05f),
                new o(1f, 1.05f, 0.95f))));
            level.c(balloon);
          }
        }
      }

      level.blocksHit++;
     

      body.setActive(true);

      SharedPreferences prefs = level.prefs;

      // hiddenFound is written only after a connected unlock, so while offline the unlock is
      // attempted again on later hidden-block hits.
      if (!prefs.getBoolean("hiddenFound", false)) {

        if (level.context.apiClient.isConnected()) {
          Games.Achievements.unlock(AppContext.getInstance().apiClient, AppContext.getInstance().gameActivity.getString(R.string.achievement_first_hidden_block_found));
          prefs.edit().putBoolean("hiddenFound", true).commit();
        }
      }

      if (level.blockGridLocked) {
        refreshState();
      }

    }

  }
}
