/*
 * Power-up sprite on a dynamic body, built by blocks through either constructor; the brick form
 * only looks up the block's level. Its per-update check hands out the reward at most once, guarded
 * by defeated, and never while the player is dead.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.physics.PhysicsSprite;

//Moving mushroom spawned by a block for a small player
class QuestionMushroom extends PhysicsSprite
{
	//Instance variables
	final GameLevel level;

	//Constructor
	QuestionMushroom(final QuestionBrickBlock b, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject, final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFixtureDef)
	{
		// Delegates so both forms end with the same level field.
		this(b.level, pX, pY, pTextureRegion, pRectangleVertexBufferObject, pPhysicsWorld, pFixtureDef);
	}

	QuestionMushroom(final GameLevel l, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject, final org.andengine.d.a.a.e pPhysicsWorld, final FixtureDef pFixtureDef)
	{
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject, pPhysicsWorld, BodyDef.BodyType.DynamicBody, pFixtureDef, l.camera);

		level = l;
	}

	//Moves along its direction; the player picking it up grows
	@Override
	public final void update()
	{
		b(z() + direction);

		if(!defeated && level.player.a(this) && !level.player.dead)
		{
			// Set before detaching, so this branch cannot run twice for one mushroom.
			defeated = true;
			detachSelf();
			body.setActive(false);

			// A player already above level 0 keeps its level, but updateVisual still runs.
			if(level.player.powerLevel == 0)
			{
				level.player.setPowerLevel(1);
			}
			level.player.updateVisual();

			GameLevel.playPowerUpSound();

			// Kept on the level; build does not reset it.
			level.mushrooms++;
		}
	}
}
