/*
 * Star pickup for a hidden block; it passes the block's level on, and collection is
 * QuestionStarPickup's.
 */
package com.dalnera.level;

//Star pickup spawned by a hidden block
final class HiddenBlockStarPickup extends QuestionStarPickup
{
	HiddenBlockStarPickup(final QuestionBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	}
}
