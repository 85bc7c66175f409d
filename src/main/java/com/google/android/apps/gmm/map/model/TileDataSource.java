/*
 * Serves tile bytes by x, y and zoom, with error, loading and ready checks.
 */
package com.google.android.apps.gmm.map.model;

public interface TileDataSource {

	boolean hasError();

	boolean isLoading();

	byte[] getTileData(int x, int y, int zoom);

	boolean isReady();

}
