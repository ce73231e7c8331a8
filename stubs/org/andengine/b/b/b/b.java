// Stand-in for AndEngine's TimerHandler: calls back once its seconds have passed, once or repeating.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
	private final float seconds;
	private final boolean repeat;
	private final a_2 callback;
	private float elapsed;
	private boolean done;

	public b(float pSeconds, a_2 pCallback) {
		this(pSeconds, false, pCallback);
	}

	public b(float pSeconds, boolean pRepeat, a_2 pCallback) {
		seconds = pSeconds;
		repeat = pRepeat;
		callback = pCallback;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		// At most one callback per frame; AndEngine's repeating TimerHandler loops over missed
		// periods.
		if (!done && (elapsed += pSecondsElapsed) >= seconds) {
			elapsed -= seconds;
			done = !repeat;
			callback.a(this);
		}
	}

	@Override
	public void b_() {
		elapsed = 0;
		done = false;
	}
}
