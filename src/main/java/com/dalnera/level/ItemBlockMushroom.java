/*
 * Mushroom for an item block; it only takes the block's level and passes it on, so movement and
 * pick-up come from QuestionMushroom.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

//Moving mushroom spawned by an item block
final class ItemBlockMushroom extends QuestionMushroom
{
	ItemBlockMushroom(final ItemBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject, final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFixtureDef)
	{
		super(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject, pPhysicsWorld, pFixtureDef);
	}
}
