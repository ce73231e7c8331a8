// Stand-in for AndEngine's IModifier: what a modifier listener is told has finished.
package org.andengine.g.g;

public interface g {
}
