// Stand-in for AndEngine's PhysicsFactory: fixture definitions and box bodies, 32 pixels a metre.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public final class d {
	private static final float PIXELS_PER_METER = 32;

	public static FixtureDef a(float pDensity, float pElasticity, float pFriction, boolean pSensor, short pCategory, short pMask) {
		FixtureDef fixture = new FixtureDef();
		fixture.density = pDensity;
		fixture.restitution = pElasticity;
		fixture.friction = pFriction;
		fixture.isSensor = pSensor;
		fixture.filter.categoryBits = pCategory;
		fixture.filter.maskBits = pMask;
		return fixture;
	}

	public static Body a(e pWorld, float pX, float pY, float pWidth, float pHeight, BodyDef.BodyType pType, FixtureDef pFixture) {
		BodyDef def = new BodyDef();
		def.type = pType;
		def.position.set(pX / PIXELS_PER_METER, pY / PIXELS_PER_METER);
		Body body = pWorld.world.createBody(def);
		PolygonShape box = new PolygonShape();
		box.setAsBox(pWidth / 2 / PIXELS_PER_METER, pHeight / 2 / PIXELS_PER_METER);
		pFixture.shape = box;
		body.createFixture(pFixture);
		box.dispose();
		return body;
	}
}
