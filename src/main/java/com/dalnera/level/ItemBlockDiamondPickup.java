/*
 * Pickup spawned by an ItemBlock's diamond item. When checkCollision sees the living player
 * touching it, it is destroyed, plays the star sound if loaded, and adds 350 score.
 */
package com.dalnera.level;

import com.dalnera.objects.items.Pickup;

final class ItemBlockDiamondPickup extends Pickup
{
	//Instance variables
	final ItemBlock block;
	/**
	 * Set on the first collection so that later checks never award the score twice.
	 */
	boolean collected = false;

	//Constructor
	ItemBlockDiamondPickup(final ItemBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);

		block = b;
	}

	//Player collision check
	@Override
	public final void checkCollision()
	{
		if(!collected && block.level.player.a(this) && !block.level.player.dead)
		{
			//Destroy upon collection
			destroy();

			//Set collected
			collected = true;

			if(block.level.context.starSound != null)
			{
				block.level.context.starSound.e();
			}

			block.level.addScore(350);
		}
	}
}
