// Stand-in for AndEngine's music and sound managers: they keep the master volume.
package org.andengine.a;

public class c {
	public float volume = 1;

	public final void a(float pVolume) {
		volume = pVolume;
	}
}
