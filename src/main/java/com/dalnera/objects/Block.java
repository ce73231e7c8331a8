package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

//A block: a tiled sprite on a static body that looks for a hit each frame
public abstract class Block extends org.andengine.c.e.f {
	public final Body body;
	public boolean solid = true;
	public int hitsLeft; // the tile shown once the state is refreshed

	public Block(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef pFixtureDef) {
		super(pX, pY, pTextureRegion, pVbo);
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, pX, pY, B(), D(), BodyDef.BodyType.StaticBody, pFixtureDef);
	}

	public abstract void checkHit();

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		checkHit();
	}

	//The block is used: it bumps and shows its last tile
	public void deactivate() {
		hitsLeft = ac() - 1;
		bump();
	}

	//Moves up and back, then refreshes its state
	protected final void bump() {
		final float y = A();
		a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.1f, y, y + 16), new org.andengine.c.a.l(0.1f, y + 16, y, new org.andengine.c.a.h.a_2() {
			@Override
			public void a(Object pItem) {
			}

			@Override
			public void a(org.andengine.g.g.g pModifier, Object pItem) {
				refreshState();
			}
		})));
	}

	public void refreshState() {
		aM = hitsLeft;
	}
}
