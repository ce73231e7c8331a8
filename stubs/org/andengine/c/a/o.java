// Stand-in for AndEngine's ScaleModifier.
package org.andengine.c.a;

public class o extends h {
	private final float from, to;

	public o(float pDuration, float pFrom, float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public o(float pDuration, float pFrom, float pTo, h.a_2 pListener) {
		super(pDuration, pListener);
		from = pFrom;
		to = pTo;
	}

	@Override
	protected void apply(org.andengine.c.a_2 pItem, float pShare) {
		pItem.g(from + (to - from) * pShare);
	}
}
