/*
 * Collectible released by a "diamond" entry. On the first overlap with a living player it destroys
 * itself, plays the star sound if one is loaded and adds 350 points.
 */
package com.dalnera.level;

import com.dalnera.objects.items.Pickup;

final class StarPickup extends Pickup {
  
  final QuestionBlock block;
  boolean collected = false;

  StarPickup(QuestionBlock b, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
    super(x, y, region, vbo);
    this.block = b;
  }

  @Override
  public final void checkCollision() {
    if (!collected) {
      if (block.level.player.a(this) && !block.level.player.dead) {

        destroy();
        // Set right after destroy so later checks skip collection.
        collected = true;
        if (block.level.context.starSound != null)
          block.level.context.starSound.e();
        block.level.addScore(350);
      }
    }
  }
}
