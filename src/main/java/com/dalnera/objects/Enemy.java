/*
 * A sprite on a dynamic body that uses the level's shared obstacle fixture. kill() deactivates the
 * body so it leaves the simulation, then reports the defeat to its level.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.level.GameLevel;

public class Enemy extends org.andengine.c.e.e {
	private final GameLevel level;
	public final Body body;

	public Enemy(GameLevel pLevel, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e pPhysicsWorld) {
		super(pX, pY, pTextureRegion, pVbo);
		level = pLevel;
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), BodyDef.BodyType.DynamicBody, GameLevel.obstacleFixture);
	}

	public void kill() {
		body.setActive(false);
		level.onEnemyDefeated(this, true);
	}
}
