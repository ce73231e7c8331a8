/*
 * Timer callback that ItemBlock registers with a 0.1f delay after a coin hit; it plays the bounce
 * sound if loaded.
 */
package com.dalnera.level;

final class ItemBlockTimer implements org.andengine.b.b.b.a_2
{
	final ItemBlock block;

	//Constructor:
	// - variable assignment
	ItemBlockTimer(final ItemBlock block)
	{
		this.block = block;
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
