package com.dalnera.level;

//Watches for the player landing on the balloon
final class ItemBlockBalloonWatcher implements org.andengine.b.b.c
{
	final ItemBlockBalloonListener mover;
	/**
	 * landed makes the bounce happen at most once per balloon.
	 */
	boolean landed;

	//Constructor:
	// - variable assignment
	// - boolean initialised for if the player has bounced off a balloon yet
	ItemBlockBalloonWatcher(final ItemBlockBalloonListener listener)
	{
		mover = listener;

		landed = false;
	}

	@Override
	public final void b_() { }

	//Once the player lands on the balloon, sends it up and bounces the player off it
	@Override
	public final void a_(final float pSecondsElapsed)
	{
		// Requires overlap, the player's A() greater than the balloon's A() minus half its D(),
		// and a living player.
		if(!landed && mover.balloon.a(mover.block.level.player) && mover.block.level.player.A() > mover.balloon.A() - mover.balloon.D() / 2 && !mover.block.level.player.dead)
		{
			landed = true;

			mover.balloon.a(new org.andengine.c.a.l(2f, mover.balloon.A(), 900));

			mover.block.level.player.stompEnemy(mover.balloon, mover.block.level.stompBounce, mover.block.level.stompSpeed, mover.block.level.stompJump);
		}
	}
}
