// Stand-in for AndEngine's menu animator: the items keep the places their scene gives them.
package org.andengine.c.c.b.a;

public final class a {
	public void a(org.andengine.c.c.b.a_2 pMenuScene) {
	}
}
