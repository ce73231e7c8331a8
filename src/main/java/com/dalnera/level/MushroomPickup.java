/*
 * Power-up released by a "mush" entry for a player who already has power. It is collected once
 * when the player overlaps it, is alive and passes the position checks. Collection destroys it,
 * raises the player's power, refreshes the visuals, plays the power-up sound and adds 100 points.
 */
package com.dalnera.level;

import com.dalnera.objects.items.PowerUp;

final class MushroomPickup extends PowerUp {

  final QuestionBlock block;
  boolean collected = false;

  MushroomPickup(QuestionBlock b, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
    super(x, y, region, vbo);
    block = b;
  }

  @Override
  public final void checkCollision() {
    if (!collected) {
      // Player z() must lie within z() ± (B()/2 + 10); for example, with z() 100 and B() 40 it
      // must be between 70 and 130, exclusive.
      if (block.level.player.a(this) && !block.level.player.dead && block.level.player.A() >= A() && block.level.player.z() + 10 > z() - B() / 2 && block.level.player.z() - 10 < z() + B() / 2) {

        destroy();
        collected = true;
        // Power level 0 goes to 1 and any positive level goes to 2, so repeated pickups stay at 2.
        if (block.level.player.powerLevel == 0)
          block.level.player.setPowerLevel(1);
        else if (block.level.player.powerLevel > 0) {
          block.level.player.setPowerLevel(2);
        }

        block.level.player.updateVisual();

        GameLevel.playPowerUpSound();
        block.level.addScore(100);
      }
    }
  }
}
