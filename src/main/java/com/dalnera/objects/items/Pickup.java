package com.dalnera.objects.items;

//An item the player picks up: it looks for the player each frame
public abstract class Pickup extends org.andengine.c.e.e {
	public Pickup(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pTextureRegion, pVbo);
	}

	public abstract void checkCollision();

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		checkCollision();
	}

	public void destroy() {
		detachSelf();
	}
}
