// Stand-in for AndEngine's entity modifier: runs for a duration on the entity it is registered on,
// applying its change at each step, and tells its listener when it starts and when it is finished.
package org.andengine.c.a;

public abstract class h implements org.andengine.g.g.g {
	private final float duration;
	private final a_2 listener;
	private float elapsed;
	private boolean started;

	protected h(float pDuration, a_2 pListener) {
		duration = pDuration;
		listener = pListener;
	}

	// advances by the given time; true once finished
	public boolean step(org.andengine.c.a_2 pItem, float pSecondsElapsed) {
		if (!started) {
			started = true;
			onStarted(pItem);
			if (listener != null) {
				listener.a(pItem);
			}
		}
		elapsed = Math.min(elapsed + pSecondsElapsed, duration);
		apply(pItem, duration == 0 ? 1 : elapsed / duration);
		if (elapsed < duration) {
			return false;
		}
		if (listener != null) {
			listener.a(this, pItem);
		}
		return true;
	}

	public void reset() {
		elapsed = 0;
		started = false;
	}

	protected void onStarted(org.andengine.c.a_2 pItem) {
	}

	// sets the entity to the given share (0 to 1) of the way
	protected void apply(org.andengine.c.a_2 pItem, float pShare) {
	}

	public interface a_2 {
		void a(Object pItem); // started

		void a(org.andengine.g.g.g pModifier, Object pItem); // finished
	}
}
