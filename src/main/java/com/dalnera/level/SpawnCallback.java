/*
 * Listener handed to a Spawner, where only c() acts; the other callbacks are empty. When the
 * spawner fails its camera check and the level has spawning enabled, c() plays the spawn sound and
 * adds a kinematic SpawnedBody beside the spawner. Either way, it ends with spawner.d(0).
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class SpawnCallback implements org.andengine.c.e.a_2.a_3 {

  final Spawner spawner;
  
  SpawnCallback(Spawner s) {
    spawner = s;
  }
  
  @Override
  public void a() {
  }

  @Override
  public void b() {
  }

  @Override
  public void a(int pTickCount) {
  }

  @Override
  public void c() {
    if (!spawner.a(spawner.level.camera) && spawner.level.spawnEnabled) {
      if (spawner.level.context.spawnSound != null)
        spawner.level.context.spawnSound.e();
      
      // Spawn x is the spawner's z() minus half its B() minus a quarter of the region's b(). For
      // example, z 400, B 64 and b 32 give 400 − 32 − 8 = 360.
      SpawnedBody spawned = new SpawnedBody(this, spawner.z() - spawner.B()/2.0f - spawner.level.context.spawnRegion.b()/4.0f, 
                                            spawner.A(), spawner.level.context.spawnRegion, 
                                            spawner.level.vbo, 
                                            spawner.level.physicsWorld, BodyDef.BodyType.KinematicBody, 
                                            GameLevel.spawnFixture, spawner.level.camera);
      spawned.g(0.7f);
      spawner.level.c(spawned);
    }
    // Runs even when nothing was spawned.
    spawner.d(0);
  }
}
