// Stand-in for AndEngine's AnimatedSprite: steps through its tiles, each frame for its duration in ms,
// once or looping, and tells a listener of the start, each frame and the end.
package org.andengine.c.e;

public class a_2 extends f {
	private long[] durations;
	private a_3 listener;
	private boolean loop, running;
	private int frame;
	private float frameTime;

	public a_2(float pX, float pY, org.andengine.opengl.c.c.c pRegion, org.andengine.opengl.d.e pVbo) {
		super(pX, pY, pRegion, pVbo);
	}

	// plays once
	public final void b(long[] pDurations, a_3 pListener) {
		play(pDurations, pListener, false);
	}

	// loops
	public final void a(long[] pDurations, a_3 pListener) {
		play(pDurations, pListener, true);
	}

	private void play(long[] pDurations, a_3 pListener, boolean pLoop) {
		durations = pDurations;
		listener = pListener;
		loop = pLoop;
		running = true;
		frame = 0;
		frameTime = 0;
		aM = 0;
		if (listener != null) {
			listener.a();
			listener.a(0);
		}
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		frameTime += pSecondsElapsed * 1000;
		while (running && frameTime >= durations[frame]) {
			frameTime -= durations[frame++];
			if (frame == durations.length && !loop) {
				running = false;
				if (listener != null) {
					listener.c();
				}
				return;
			}
			frame %= durations.length;
			aM = frame % ac();
			if (listener != null) {
				listener.a(frame);
			}
		}
	}

	public interface a_3 {
		void a(); // started

		void b(); // a loop finished

		void a(int pFrameIndex); // frame changed

		void c(); // finished
	}
}
