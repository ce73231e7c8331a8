// Stand-in for AndEngine's IMenuItem.
package org.andengine.c.c.b.b;

public interface a_2 {
	int b(); // id

	void b(float pX, float pY);

	org.andengine.c.b_2 getShape();
}
