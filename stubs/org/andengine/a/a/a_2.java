// Stand-in for AndEngine's Sound: counts its plays, and makes no noise.
package org.andengine.a.a;

public class a_2 {
	public int plays;

	public final void e() {
		plays++;
	}
}
