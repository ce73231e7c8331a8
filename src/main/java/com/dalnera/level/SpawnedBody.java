/*
 * Kinematic sprite created by SpawnCallback. On each update it stores the level's activity state
 * on the spawner and kills any active enemy it touches, setting its direction to -1 on each
 * contact. The spawner and level are reached through the callback that created it.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.physics.PhysicsSprite;

final class SpawnedBody extends PhysicsSprite {

  final SpawnCallback callback;
  
  SpawnedBody(SpawnCallback callback, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
    super(x, y, region, vbo, physicsWorld, type, fixtureDef, camera);
    
    this.callback = callback;
  }
  
  @Override
  public final void update() {
    // wasActive lives on the spawner, so all bodies from one spawner read and overwrite the same
    // flag.
    switch (callback.spawner.level.activeState(this, callback.spawner.wasActive, true)) {
    case IDLE:
        callback.spawner.wasActive = false;
      break;
    case PAUSED:
      callback.spawner.wasActive = true;
    case ACTIVE:
      callback.spawner.wasActive = true;
      break;
    }
     
    for (int i = 0; i < callback.spawner.level.enemies.size(); i++) {
      // Enemies are scanned by index; each contact with an active enemy triggers onEnemyContact
      // and then kills that enemy.
      if (!defeated && callback.spawner.level.enemies.get(i).body.isActive() && a(callback.spawner.level.enemies.get(i))) {
        // Set before onEnemyContact on every contact, not only the first.
        direction = -1;
        onEnemyContact();
        callback.spawner.level.enemies.get(i).kill();
      }
    }
  }
}
