/*
 * Star pickup checked on every frame through Pickup.onManagedUpdate; the first check that succeeds
 * while the player is alive detaches it, plays the star sound if one is set and adds one to the
 * level's stars.
 */
package com.dalnera.level;

import com.dalnera.objects.items.Pickup;

//Star pickup spawned by a block
class QuestionStarPickup extends Pickup
{
	//Instance variables
	final GameLevel level;
	/**
	 * Keeps the same star from counting again on later frames.
	 */
	boolean collected = false;

	//Constructor
	QuestionStarPickup(final QuestionBrickBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		this(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	}

	QuestionStarPickup(final GameLevel l, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);

		level = l;
	}

	//Player collision check
	@Override
	public final void checkCollision()
	{
		if(!collected && level.player.a(this) && !level.player.dead)
		{
			//Destroy upon collection
			destroy();

			//Set collected
			collected = true;

			if(level.context.starSound != null)
			{
				level.context.starSound.e();
			}

			level.stars++;
		}
	}
}
