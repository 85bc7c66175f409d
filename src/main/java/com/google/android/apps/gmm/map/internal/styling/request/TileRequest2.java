/*
 * Holds one tile request's layer type, coordinates, version id and result callback.
 * buildPaintRequest turns coords into the journey destination and versionId into its label, and
 * TileBatchCallback hands the matching PaintedRegion to renderState.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.common.a.ay;
import com.google.common.a.az;

/**
 * An info class for a tile/request pair. We need to store this while queueing up requests during
 * batch building, and again when parsing the response.
 */
public class TileRequest2 {
  public final LayerType tileType;
  public final TileCoord coords;
  /**
   * Must be non-null when the batch is built, since a null label throws NullPointerException
   * there.
   */
  public final String versionId;
  public final RequestCallback renderState;

  public TileRequest2(LayerType type, TileCoord coords, String versionId,
      RequestCallback renderState) {
    this.tileType = type;
    this.coords = coords;
    this.versionId = versionId;
    this.renderState = renderState;
  }

  @Override
  public final String toString() {
    // renderState is not part of the text.
    ay stringHelper = new ay(TileRequest2.class.getSimpleName());
    Object obj = tileType;
    az az = new az();
    stringHelper.a.b = az;
    stringHelper.a = az;
    az.c = obj;
    az.a = "tileType";
    Object obj2 = coords;
    az = new az();
    stringHelper.a.b = az;
    stringHelper.a = az;
    az.c = obj2;
    az.a = "coords";
    Object obj3 = versionId;
    az = new az();
    stringHelper.a.b = az;
    stringHelper.a = az;
    az.c = obj3;
    az.a = "versionId";
    return stringHelper.toString();
  }
}
