// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.c.a;

public class p extends h {
	private final h[] modifiers;
	private int current;

	public p(h... pModifiers) {
		super(0, null);
		modifiers = pModifiers;
	}

	@Override
	public boolean step(org.andengine.c.a_2 pItem, float pSecondsElapsed) {
		// Leftover time is dropped; AndEngine hands it on.
		if (modifiers[current].step(pItem, pSecondsElapsed)) {
			current++;
		}
		return current == modifiers.length;
	}

	@Override
	public void reset() {
		current = 0;
		for (h modifier : modifiers) {
			modifier.reset();
		}
	}
}
