package com.dalnera.level;

//Ends the coin window of a brick block
final class QuestionCoinTimer implements org.andengine.b.b.b.a_2
{
	final QuestionBrickBlock block;

	//Constructor:
	// - variable assignment
	QuestionCoinTimer(final QuestionBrickBlock b)
	{
		block = b;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b handler)
	{
		// After this, the next coin hit pays the last coin and empties the block.
		block.endCoinWindow();
	}
}
