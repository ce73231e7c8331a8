package com.dalnera.level;

import com.dalnera.objects.items.Pickup;

//Star pickup spawned by a block
class CClosure3x3 extends Pickup
{
	//Instance variables
	final GameLevel level;
	boolean collected = false;

	//Constructor
	CClosure3x3(final CClosure3 b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		this(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	}

	CClosure3x3(final GameLevel l, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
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
