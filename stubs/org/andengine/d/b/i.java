// Stand-in for AndEngine's SmartList.
package org.andengine.d.b;

public class i<T> extends java.util.ArrayList<T> {
}
