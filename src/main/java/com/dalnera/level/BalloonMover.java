/*
 * Per-update check that hands a balloon to the player. While not yet launched, it tests the player
 * against the balloon, reaching both through the listener's block and level. On the first pass it
 * attaches a new modifier to the balloon and calls grabBalloon with the level's rope resources.
 */
package com.dalnera.level;

import org.andengine.c.a.l;

final class BalloonMover implements org.andengine.b.b.c {

  final HiddenBlockBalloonListener listener;
  /**
   * Set on the first grab so the handler does nothing on later updates, even though it stays
   * attached.
   */
  boolean launched;
  
  BalloonMover(HiddenBlockBalloonListener listener) {
    this.listener = listener;
    launched = false;
  }
  
  @Override
  public final void a_(float pSecondsElapsed) { 
    if (!launched) {
      if (listener.balloon.a(listener.block.level.player)) {
        if (listener.block.level.player.A() > listener.balloon.A() - listener.balloon.D() / 2f && !listener.block.level.player.dead) {
          launched = true;
          listener.balloon.a(new l(2, listener.balloon.A(), 900f));
          listener.block.level.player.grabBalloon(listener.balloon, listener.block.level.ropeTexture, listener.block.level.ropeEnd, listener.block.level.ropeStart);
        }
      }
    }
  }

  @Override
  public final void b_() {
  }
}
