// Stand-in for AndEngine's PhysicsWorld: an update handler that steps a real Box2D world.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

public class e implements org.andengine.b.b.c {
	static {
		Box2D.init();
	}

	public final World world;

	public e(Vector2 pGravity, boolean pAllowSleep) {
		world = new World(pGravity, pAllowSleep);
	}

	@Override
	public void a_(float pSecondsElapsed) {
		// Only the Box2D world is stepped, so no shapes follow their bodies, unlike AndEngine,
		// which also updates its physics connectors here.
		world.step(pSecondsElapsed, 8, 3);
	}

	@Override
	public void b_() {
	}
}
