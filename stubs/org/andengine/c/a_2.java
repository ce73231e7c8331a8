// Stand-in for AndEngine's Entity: a node of the scene tree with a centre position (y up), a size,
// scale, alpha, visibility, children, entity modifiers and update handlers. Nothing is drawn; the
// engine updates the tree once a frame.
package org.andengine.c;

import java.util.ArrayList;

public class a_2 {
	public a_2 parent;
	public final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<org.andengine.c.a.h> modifiers = new ArrayList<org.andengine.c.a.h>();
	private final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<org.andengine.b.b.c>();
	protected float x, y, width, height, scaleX = 1, scaleY = 1;
	public float alpha = 1, rotation;
	public boolean visible = true;
	private boolean ignoreUpdate;

	public a_2() {
	}

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	public final float z() {
		return x;
	}

	public final float A() {
		return y;
	}

	public final void b(float pX) {
		x = pX;
	}

	public final void b(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public final float B() {
		return width;
	}

	public final float D() {
		return height;
	}

	public final void g(float pScale) {
		scaleX = scaleY = pScale;
	}

	public final float I() {
		return scaleY;
	}

	public final void b(boolean pVisible) {
		visible = pVisible;
	}

	public final void c(boolean pIgnoreUpdate) {
		ignoreUpdate = pIgnoreUpdate;
	}

	public final void c(a_2 pChild) {
		pChild.parent = this;
		children.add(pChild);
	}

	public final void detachSelf() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	// detaches all children
	public final void J() {
		for (a_2 child : new ArrayList<a_2>(children)) {
			child.detachSelf();
		}
	}

	public final void a(org.andengine.c.a.h pModifier) {
		modifiers.add(pModifier);
	}

	public final void a(org.andengine.b.b.c pHandler) {
		handlers.add(pHandler);
	}

	public final float sceneX() {
		return parent == null ? x : parent.sceneX() + x;
	}

	public final float sceneY() {
		return parent == null ? y : parent.sceneY() + y;
	}

	public final void onUpdate(float pSecondsElapsed) {
		if (!ignoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	// the per-frame hook: subclasses override it and call super
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (int i = 0; i < handlers.size(); i++) {
			handlers.get(i).a_(pSecondsElapsed);
		}
		for (int i = 0; i < modifiers.size(); i++) {
			if (modifiers.get(i).step(this, pSecondsElapsed)) {
				modifiers.remove(i--);
			}
		}
		for (a_2 child : new ArrayList<a_2>(children)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
