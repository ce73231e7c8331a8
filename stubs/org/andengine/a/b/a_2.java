// Stand-in for AndEngine's Music: keeps whether it plays, and makes no noise.
package org.andengine.a.b;

public class a_2 {
	private boolean playing;

	public final void e() {
		playing = true;
	}

	public final void f() {
		playing = false;
	}

	public final boolean k() {
		return playing;
	}

	// rewinds; there is nothing to rewind
	public final void l() {
	}
}
