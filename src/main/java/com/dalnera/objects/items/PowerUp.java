/*
 * A Pickup subtype with no behaviour of its own; subclasses supply checkCollision.
 */
package com.dalnera.objects.items;

public abstract class PowerUp extends Pickup {
	public PowerUp(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pTextureRegion, pVbo);
	}
}
