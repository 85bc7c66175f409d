/*
 * Exposes the parts of a built map module through getters. These include layer state, a GL scene
 * renderer, camera settings, a tile layer controller, pin options, a marker manager, a zoom model,
 * a task runner, cache metrics, a map controller and label helpers. Several types share simple
 * names with types in other packages, so the imports decide which one each getter returns.
 */
package com.google.android.apps.gmm.map.model.builder;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.model.MapZoomable;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.map.polyline2.TileCacheMetrics;
import com.google.android.apps.gmm.map.display.form.CameraPosition;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

public interface MapModuleProvider {

	MapLayerState getLayerState();

	GlSceneRenderer getRenderer();

	MapCamera getSettings();

	TileLayerController getCameraModel();

	/**
	 * This CameraPosition is the display.form type, not the camera2.position type used by
	 * MapController and MapLayerState.
	 */
	CameraPosition getTileProvider();

	/**
	 * Returns the MapPinOptions type that MapBuilder.withPinOptions accepts.
	 */
	MapPinOptions getPinOptions();

	MarkerManager getMapContext();

	MapZoomable getZoomModel();

	MapTaskRunner getTaskRunner();

	TileCacheMetrics getNetworkState();

	/**
	 * Returns com.google.android.apps.gmm.map.MapController, which is a different interface from
	 * the MapController in the model package.
	 */
	MapController getMapConfig();

	LabelManager getDataSettings();

	LabelBitmapFactory getLabelSettings();

}
