package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

//Moving mushroom spawned by an item block
final class CClosure4x4 extends CClosure3x5
{
	CClosure4x4(final CClosure4 b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject, final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFixtureDef)
	{
		super(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject, pPhysicsWorld, pFixtureDef);
	}
}
