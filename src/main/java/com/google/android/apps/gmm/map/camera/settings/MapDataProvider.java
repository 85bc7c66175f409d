package com.google.android.apps.gmm.map.camera.settings;

import com.google.maps.render.config.RenderConfig;
import com.google.maps.render.config.TileRequestParams;

/**
 * The map data settings that tile requests read from the server parameters: the tile request
 * parameters copied into each pending request, and the paint template that paint batches start
 * from.
 */
public interface MapDataProvider {

  TileRequestParams getTileRequestParams();

  RenderConfig getPaintParameters();
}
