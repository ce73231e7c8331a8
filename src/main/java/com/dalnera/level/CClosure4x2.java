package com.dalnera.level;

//Star pickup spawned by an item block
final class CClosure4x2 extends CClosure3x3
{
	CClosure4x2(final CClosure4 b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	}
}
