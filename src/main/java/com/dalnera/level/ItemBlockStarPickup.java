/*
 * Star pickup for an item block; it passes the block's level on, and collection is
 * QuestionStarPickup's.
 */
package com.dalnera.level;

//Star pickup spawned by an item block
final class ItemBlockStarPickup extends QuestionStarPickup
{
	ItemBlockStarPickup(final ItemBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	}
}
