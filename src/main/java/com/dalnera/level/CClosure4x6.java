package com.dalnera.level;

//Listens to the balloon of an item block coming into place
final class CClosure4x6 implements org.andengine.c.a.h.a_2
{
	final CClosure4 block;
	final org.andengine.c.e.e balloon;

	//Constructor:
	// - variable assignment
	CClosure4x6(final CClosure4 b, final org.andengine.c.e.e pBalloon)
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
		balloon.a(new CClosure4x6x1(this));
	}
}
