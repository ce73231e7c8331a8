// Stand-in for AndEngine's GLState: nothing is drawn, so it does nothing.
package org.andengine.opengl.util;

public class c {
	public final void c() {
	}
}
