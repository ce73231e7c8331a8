// Stand-in for one of AndEngine's ease functions: sine in and out.
package org.andengine.g.g.a;

public final class e {
	private static final e INSTANCE = new e();

	public static e a() {
		return INSTANCE;
	}

	public float a(float pShare) {
		return (float) (1 - Math.cos(Math.PI * pShare)) / 2;
	}
}
