// Stand-in for AndEngine's TMXObjectProperty: its name.
package org.andengine.d.b;

public class g {
	public final String a;

	public g(String pName) {
		a = pName;
	}
}
