package com.dalnera.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.level.GameLevel;

public class Player extends org.andengine.c.e.f {
	public final Body body;
	public boolean dead, levelComplete;
	public int powerLevel, bonusCount;

	public Player(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e pPhysicsWorld) {
		super(pX, pY, pTextureRegion, pVbo);
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), BodyDef.BodyType.DynamicBody, GameLevel.obstacleFixture);
	}

	public void setPowerLevel(int pPowerLevel) {
		powerLevel = pPowerLevel;
	}

	//A powered player is big
	public void updateVisual() {
		g(powerLevel == 0 ? 1 : 1.5f);
	}

	public void bounce() {
		body.setLinearVelocity(body.getLinearVelocity().x, 6);
	}

	//Lands on top of what it stomped and bounces off it
	public void stompEnemy(org.andengine.c.b_2 pEnemy, float pBounce, float pSpeed, float pJump) {
		b(z(), pEnemy.A() + (pEnemy.D() + D()) / 2 + pBounce);
		body.setLinearVelocity(body.getLinearVelocity().x * pSpeed, pJump);
	}

	//Hangs on the balloon by a rope from its start to its end below the balloon, and goes where it goes
	public void grabBalloon(final org.andengine.c.e.e pBalloon, org.andengine.opengl.c.c.c pRope, final float pRopeEnd, float pRopeStart) {
		pBalloon.c(new org.andengine.c.e.e(0, -(pRopeStart + pRopeEnd) / 2, pRope.b(), pRopeEnd - pRopeStart, pRope, null));
		a(new org.andengine.b.b.c() {
			@Override
			public void a_(float pSecondsElapsed) {
				b(pBalloon.z(), pBalloon.A() - pRopeEnd - D() / 2);
			}

			@Override
			public void b_() {
			}
		});
	}

	public void celebrate() {
		body.setLinearVelocity(0, 0);
		aM = ac() - 1;
	}
}
