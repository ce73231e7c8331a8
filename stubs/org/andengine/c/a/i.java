// Stand-in for AndEngine's LoopEntityModifier: runs its modifier again each time it finishes, for ever.
package org.andengine.c.a;

public class i extends h {
	private final h modifier;

	public i(h pModifier) {
		super(0, null);
		modifier = pModifier;
	}

	@Override
	public boolean step(org.andengine.c.a_2 pItem, float pSecondsElapsed) {
		if (modifier.step(pItem, pSecondsElapsed)) {
			modifier.reset();
		}
		return false;
	}
}
