// Stand-in for AndEngine's PhysicsWorld: holds a real Box2D world; nothing steps it here.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

public class e {
	static {
		Box2D.init();
	}

	public final World world;

	public e(Vector2 pGravity, boolean pAllowSleep) {
		world = new World(pGravity, pAllowSleep);
	}
}
