// Stand-in for AndEngine's SpriteMenuItem.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.e.e implements a_2 {
	private final int id;

	public b(int pId, org.andengine.opengl.c.c.c pRegion, org.andengine.opengl.d.e pVbo) {
		super(0, 0, pRegion, pVbo);
		id = pId;
	}

	@Override
	public final int b() {
		return id;
	}

	@Override
	public final org.andengine.c.b_2 getShape() {
		return this;
	}
}
