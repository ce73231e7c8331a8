/*
 * Timer callback that QuestionBrickBlock registers with a 0.1f delay on the hit that empties a
 * coin block; it plays the bounce sound if loaded.
 */
package com.dalnera.level;

final class QuestionBlockTimerB implements org.andengine.b.b.b.a_2
{
	final QuestionBrickBlock block;

	//Constructor:
	// - variable assignment
	QuestionBlockTimerB(final QuestionBrickBlock b)
	{
		block = b;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b handler)
	{
		if (block.level.context.bounceSound != null)
		{
			block.level.context.bounceSound.e();
		}
	}
}
