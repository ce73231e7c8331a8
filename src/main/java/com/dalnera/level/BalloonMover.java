package com.dalnera.level;

import org.andengine.c.a.l;

final class BalloonMover implements org.andengine.b.b.c {

  final HiddenBlockBalloonListener spawner;
  boolean launched;
  
  BalloonMover(HiddenBlockBalloonListener spawner) {
    this.spawner = spawner;
    launched = false;
  }
  
  @Override
  public final void a_(float pSecondsElapsed) { 
    if (!launched) {
      if (spawner.balloon.a(spawner.block.level.player)) {
        if (spawner.block.level.player.A() > spawner.balloon.A() - spawner.balloon.D() / 2f && !spawner.block.level.player.dead) {
          launched = true;
          spawner.balloon.a(new l(2, spawner.balloon.A(), 900f));
          spawner.block.level.player.grabBalloon(spawner.balloon, spawner.block.level.ropeTexture, spawner.block.level.ropeEnd, spawner.block.level.ropeStart);
        }
      }
    }
  }

  @Override
  public final void b_() {
  }
}
