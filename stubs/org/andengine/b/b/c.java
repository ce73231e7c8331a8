// Stand-in for AndEngine's IUpdateHandler: told of each frame's elapsed seconds.
package org.andengine.b.b;

public interface c {
	void a_(float pSecondsElapsed);

	void b_(); // reset
}
