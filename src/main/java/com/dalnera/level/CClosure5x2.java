package com.dalnera.level;

//Star pickup spawned by a hidden block
final class CClosure5x2 extends CClosure3x3
{
	CClosure5x2(final QuestionBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject)
	{
		super(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	}
}
