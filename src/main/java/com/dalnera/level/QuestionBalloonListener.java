package com.dalnera.level;

//Listens to the balloon of a block coming into place
final class QuestionBalloonListener implements org.andengine.c.a.h.a_2
{
	final QuestionBrickBlock block;
	final org.andengine.c.e.e balloon;

	//Constructor:
	// - variable assignment
	QuestionBalloonListener(final QuestionBrickBlock b, final org.andengine.c.e.e pBalloon)
	{
		block = b;
		balloon = pBalloon;
	}

	@Override
	public final void a(final Object pItem) { }

	//Once in place, the balloon watches for the player
	@Override
	public final void a(final org.andengine.g.g.g pModifier, final Object pItem)
	{
		// The watcher is added only once the rise has finished, not while the balloon is still
		// moving.
		balloon.a(new QuestionBalloonWatcher(this));
	}
}
