// Stand-in for AndEngine's Shape: a sized entity that can take touches, overlap another shape and be
// culled against the camera. Boxes are compared in scene coordinates, scale included.
package org.andengine.c;

public class b_2 extends a_2 {
	public b_2(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	private boolean overlaps(float pX, float pY, float pWidth, float pHeight) {
		return Math.abs(sceneX() - pX) * 2 < width * scaleX + pWidth && Math.abs(sceneY() - pY) * 2 < height * scaleY + pHeight;
	}

	// collides with
	public final boolean a(b_2 pOther) {
		return overlaps(pOther.sceneX(), pOther.sceneY(), pOther.width * pOther.scaleX, pOther.height * pOther.scaleY);
	}

	// culled: wholly off the camera
	public final boolean a(org.andengine.b.a.b pCamera) {
		return !overlaps(pCamera.x + pCamera.width / 2, pCamera.y + pCamera.height / 2, pCamera.width, pCamera.height);
	}

	public final boolean contains(float pX, float pY) {
		return overlaps(pX, pY, 0, 0);
	}

	// touched; true when the touch is used
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	// before drawing; nothing draws here
	protected void b(org.andengine.opengl.util.c pGL, org.andengine.b.a.b pCamera) {
	}
}
