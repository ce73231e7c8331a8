package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

//Listens to the boss animation
final class BossAnimationListener implements org.andengine.c.e.a_2.a_3
{
	final BossKillHandler bossKill;

	//Constructor:
	// - variable assignment
	BossAnimationListener(final BossKillHandler k)
	{
		bossKill = k;
	}
        	
	//Plays the boss start sound
	@Override
       	public final void a()
       	{
       		// Sounds are optional: a null sound is skipped rather than played.
       		if (bossKill.level.context.bossStartSound != null)
       		{
       			bossKill.level.context.bossStartSound.e();
       		}
       	}
	
	//Does nothing
        @Override
        public final void b() { }
        
        //On frame 6, plays the hit sound and spawns the boss's attack sprite
        @Override
        public final void a(final int pTriggerIndex)
        {        		
        	// Only trigger index 6 plays the hit sound and spawns the attack sprite; every other
        	// index does nothing.
        	if(pTriggerIndex == 6)
        	{
        		if (bossKill.level.context.bossHitSound != null)
        		{
        			bossKill.level.context.bossHitSound.e();
        		}
        			
        		final BossKillSprite boss = new BossKillSprite(this, bossKill.z() - bossKill.B() / 2, bossKill.A() - 40, bossKill.level.context.bossRegion, bossKill.level.vbo, bossKill.level.physicsWorld, BodyDef.BodyType.KinematicBody, GameLevel.bossFixture, bossKill.level.camera);
        		bossKill.level.c(boss);
        	}
        }
        
        //Restarts the animation with two frames of 160 ms each
        @Override
        public final void c()
        {
        	// Two entries of 160 ms each, so one cycle of the restarted animation lasts 320 ms.
        	final long [] pattern = { 160, 160 };
        	
        	bossKill.a(pattern, null);
        }
}
