package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

//Moving mushroom spawned by a hidden block
final class CClosure5x4 extends CClosure3x5
{
	CClosure5x4(final QuestionBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject, final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFixtureDef)
	{
		super(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject, pPhysicsWorld, pFixtureDef);
	}
}
