package com.dalnera.level;

//Cannon: every few seconds plays its animation once, and fires at the end of it
final class Spawner extends org.andengine.c.e.a_2
{
	final GameLevel level;
	boolean wasActive = false;

	Spawner(final GameLevel l, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
		level = l;

		a(new org.andengine.b.b.b.b(3f, true, new org.andengine.b.b.b.a_2()
		{
			@Override
			public final void a(final org.andengine.b.b.b.b handler)
			{
				b(new long[] { 100, 100, 100 }, new SpawnCallback(Spawner.this));
			}
		}));
	}
}
