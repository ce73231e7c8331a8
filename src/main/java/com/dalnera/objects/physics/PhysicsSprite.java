/*
 * The body is created at the sprite's position and size. Subclasses' update() runs each frame
 * after the base update has stepped handlers, modifiers and children.
 */
package com.dalnera.objects.physics;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

//An animated sprite on a body, updated each frame
public abstract class PhysicsSprite extends org.andengine.c.e.a_2 {
	public final Body body;
	public boolean defeated;
	/**
	 * Only its sign matters for knockback.
	 */
	public int direction = 1;

	public PhysicsSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera) {
		super(pX, pY, pTextureRegion, pVbo);
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), pBodyType, pFixtureDef);
	}

	public abstract void update();

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		update();
	}

	public void setDirection(int pDirection) {
		direction = pDirection;
	}

	//Kills no more, and is knocked away along its direction
	public void onEnemyContact() {
		defeated = true;
		// Moves x by 300 toward the sign of direction: -3 gives z() - 300, and 0 leaves x unmoved.
		a(new org.andengine.c.a.k(z(), z() + Math.signum(direction) * 300, org.andengine.g.g.a.e.a()));
	}
}
