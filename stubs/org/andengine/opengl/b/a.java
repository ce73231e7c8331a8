// Stand-in for AndEngine's Font: nothing is drawn, so it holds nothing.
package org.andengine.opengl.b;

public class a {
}
