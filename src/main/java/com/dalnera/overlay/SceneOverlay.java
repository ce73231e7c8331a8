package com.dalnera.overlay;

//An entity layer over a scene, on the given layer
public final class SceneOverlay extends org.andengine.c.a_2 {
	public SceneOverlay(org.andengine.opengl.d.e pVbo, org.andengine.c.c.d pScene, org.andengine.c.a_2 pLayer) {
		pLayer.c(this);
	}
}
