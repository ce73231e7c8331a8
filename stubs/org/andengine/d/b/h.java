// Stand-in for AndEngine's TMXLoader: reads the objects of a .tmx asset with their properties; Tiled's
// top-left corners, y down, become centres, y up.
package org.andengine.d.b;

import android.content.res.AssetManager;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class h {
	public static i<d> a(AssetManager pAssets, String pPath) {
		Element map;
		try {
			map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pAssets.open(pPath)).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + pPath, e);
		}
		float mapHeight = Float.parseFloat(map.getAttribute("height")) * Float.parseFloat(map.getAttribute("tileheight"));
		NodeList objects = map.getElementsByTagName("object");
		i<d> result = new i<d>();
		for (int n = 0; n < objects.getLength(); n++) {
			Element object = (Element) objects.item(n);
			float w = Float.parseFloat(object.getAttribute("width")), h = Float.parseFloat(object.getAttribute("height"));
			// Unlike AndEngine, which keeps Tiled's raw top-left x and y, this stores centres with
			// y up: on a 320-high map, (64, 32) sized 32 by 16 becomes (80, 280).
			d item = new d(object.getAttribute("type"), Float.parseFloat(object.getAttribute("x")) + w / 2, mapHeight - Float.parseFloat(object.getAttribute("y")) - h / 2, w, h);
			NodeList properties = object.getElementsByTagName("property");
			for (int p = 0; p < properties.getLength(); p++) {
				item.e.add(new g(((Element) properties.item(p)).getAttribute("name")));
			}
			result.add(item);
		}
		return result;
	}
}
