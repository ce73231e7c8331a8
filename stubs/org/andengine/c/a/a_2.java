// Stand-in for AndEngine's AlphaModifier.
package org.andengine.c.a;

public class a_2 extends h {
	private final float from, to;

	public a_2(float pDuration, float pFrom, float pTo) {
		super(pDuration, null);
		from = pFrom;
		to = pTo;
	}

	@Override
	protected void apply(org.andengine.c.a_2 pItem, float pShare) {
		pItem.alpha = from + (to - from) * pShare;
	}
}
