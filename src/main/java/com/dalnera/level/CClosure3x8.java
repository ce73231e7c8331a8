package com.dalnera.level;

//Ends the coin window of a brick block
final class CClosure3x8 implements org.andengine.b.b.b.a_2
{
	final CClosure3 block;

	//Constructor:
	// - variable assignment
	CClosure3x8(final CClosure3 b)
	{
		block = b;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b handler)
	{
		CClosure3.access$3000(block);
	}
}
