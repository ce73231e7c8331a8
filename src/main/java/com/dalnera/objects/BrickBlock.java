package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.FixtureDef;

//A brick: its tiles come three to a variant
public abstract class BrickBlock extends Block {
	public int variant, tileIndex;

	public BrickBlock(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef pFixtureDef) {
		super(pX, pY, pTextureRegion, pVbo, pPhysicsWorld, pFixtureDef);
	}

	//A broken brick is gone; else it bumps
	public void deactivate(boolean broken) {
		if (broken) {
			b(false);
			body.setActive(false);
		} else {
			bump();
		}
	}

	@Override
	public void refreshState() {
		aM = tileIndex;
	}
}
