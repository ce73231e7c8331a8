package com.dalnera.level;

//Listens to the balloon of a block coming into place
final class CClosure3x7 implements org.andengine.c.a.h.a_2
{
	final CClosure3 block;
	final org.andengine.c.e.e balloon;

	//Constructor:
	// - variable assignment
	CClosure3x7(final CClosure3 b, final org.andengine.c.e.e pBalloon)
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
		balloon.a(new CClosure3x7x1(this));
	}
}
