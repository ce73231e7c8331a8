/*
 * Kinematic physics sprite that BossAnimationListener spawns on animation trigger 6. Each update
 * first writes the level's activity state back into the boss handler's shared wasActive flag, then
 * kills every enemy whose body is active and for which a(enemy) returns true.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.physics.PhysicsSprite;

//Kinematic sprite spawned during the boss animation
final class BossKillSprite extends PhysicsSprite
{
	/**
	 * The listener is the only route to the boss handler's wasActive flag and, through it, the
	 * level.
	 */
	final BossAnimationListener listener;

	//Constructor:
	// - variable assignment
	BossKillSprite(final BossAnimationListener l, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pRectangleVertexBufferObject, final org.andengine.d.a.a.e pPhysicsWorld, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final org.andengine.b.a.a_2 pCamera)
	{
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);

		listener = l;
	}

	//Checks contact with the player and with active enemies
	@Override
	public final void update()
	{
		// activeState is given the flag's previous value and its result overwrites the flag, so
		// the value carries over between updates: IDLE clears it, while PAUSED and ACTIVE set it.
		switch(listener.bossKill.level.activeState(this, listener.bossKill.wasActive, true))
		{
			case IDLE:
			     listener.bossKill.wasActive = false;
				 break;
			case PAUSED:
				 listener.bossKill.wasActive = true;
				 break;
			// ACTIVE falls through into default, which only breaks, so it behaves the same as
			// PAUSED.
			case ACTIVE:
				 listener.bossKill.wasActive = true;
			default:
				 break;
		}

		for(int i=0;i<listener.bossKill.level.enemies.size();++i)
		{
			// defeated is read again for each enemy, so if it turns true partway through the loop,
			// the remaining enemies are skipped for this update.
			if(!defeated && listener.bossKill.level.enemies.get(i).body.isActive() && a(listener.bossKill.level.enemies.get(i)))
			{
				// The z() difference is truncated to an int before onEnemyContact runs; for
				// example, 130.7 minus 100.2 gives 30.
				direction = (int)(listener.bossKill.level.player.z() - this.z());

				onEnemyContact();

				listener.bossKill.level.enemies.get(i).kill();
			}
		}
	}
}
