/*
 * Each frame, after the sprite's own update, it checks whether the living player is landing on it
 * from above. If so, it calls the subclass's die() and registers a one-shot timer that calls
 * onDeathFinished three seconds later.
 */
package com.dalnera.entity.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.Player;
import com.dalnera.level.GameLevel;
import com.dalnera.objects.physics.PhysicsSprite;

//A physics sprite the player can land on: it dies, and its death is over a few seconds later
public abstract class PhysicsEntity extends PhysicsSprite {
	private static final float DEATH_SECONDS = 3;
	public final int type;
	public final Player player;
	public final GameLevel level;
	public boolean solid = true;

	public PhysicsEntity(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVbo, org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 pCamera, int pType, Player pPlayer, GameLevel pLevel) {
		super(pX, pY, pTextureRegion, pVbo, pPhysicsWorld, pBodyType, pFixtureDef, pCamera);
		type = pType;
		player = pPlayer;
		level = pLevel;
	}

	public abstract void die();

	public abstract void onDeathFinished();

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// A stomp needs overlapping boxes, the player's centre above this one's, and the player
		// not rising (vertical velocity ≤ 0). The check runs every frame, so only solid and the
		// other conditions keep it from firing again.
		if (solid && !player.dead && player.a(this) && player.A() > A() && player.body.getLinearVelocity().y <= 0) {
			die();
			a(new org.andengine.b.b.b.b(DEATH_SECONDS, new org.andengine.b.b.b.a_2() {
				@Override
				public void a(org.andengine.b.b.b.b pTimerHandler) {
					onDeathFinished();
				}
			}));
		}
	}
}
