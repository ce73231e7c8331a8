package com.dalnera.level;

//Listens to the balloon of a hidden block coming into place
final class HiddenBlockBalloonListener implements org.andengine.c.a.h.a_2
{
	final QuestionBlock block;
	final org.andengine.c.e.e balloon;

	//Constructor:
	// - variable assignment
	HiddenBlockBalloonListener(final QuestionBlock b, final org.andengine.c.e.e pBalloon)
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
		// The update handler is added only when the rising modifier finishes, not when the balloon
		// is created.
		balloon.a(new BalloonMover(this));
	}
}
