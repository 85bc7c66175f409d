/*
 * Gives access to five map building blocks: an overlay manager, an object factory, a label
 * manager, a label bitmap factory and a label factory. It also declares add and remove pairs for
 * camera and tile listeners. The getter names do not match their return types, so the return type
 * shows what each getter actually yields.
 */
package com.google.android.apps.gmm.map.model;

import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;
import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.camera.OverlayManager;

public interface MapDataProvider {

	OverlayManager getStyleSet();

	MapObjectFactory getTileDataSource();

	LabelManager getLayerSet();

	LabelBitmapFactory getTextureSet();

	LabelFactory getGeometrySet();

	/**
	 * These four listener methods have the same signatures as the ones on MapController in this
	 * package.
	 */
	void addEventListener(MapCameraListener listener);

	void addTileListener(MapTileListener listener);

	void removeEventListener(MapCameraListener listener);

	void removeTileListener(MapTileListener listener);

}
