/*
 * Holds the state of one outstanding tile request: its primary and secondary cache keys, tile
 * type, coordinates and paint steps. It also holds paintedRegions, which stays null until a
 * painted-regions callback fills it. The constructor builds its own TileRequestParams message from
 * the map data provider's current parameters.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.styling.request.PaintStep;
import com.google.common.c.en;
import com.google.maps.render.config.Segment;
import com.google.maps.render.config.TileRequestParams;
import com.google.maps.render.config.TileRequestParamsBuilder;

import java.util.List;

/**
 * A pending tile request.
 */
class PendingTileRequest {
  public final TileCacheKey primaryKey;
  public final TileCacheKey secondaryKey;
  public final LayerType tileType;
  public final TileRequestParams request;
  /**
   * This is null until a painted-regions callback sets it, so readers must handle null.
   */
  @f.a.a_2 public List<Segment> paintedRegions;
  public final List<TileCoord> coordList;
  public final en<PaintStep> tileDataSources;

  PendingTileRequest(TileCacheKey primaryKey, TileCacheKey secondaryKey, LayerType tileType,
      List<TileCoord> coordList, en<PaintStep> tileDataSources,
      f.b.b_2<MapDataProvider> mapDataProvider) {
    this.primaryKey = primaryKey;
    this.secondaryKey = secondaryKey;
    this.coordList = coordList;
    this.tileType = tileType;
    this.tileDataSources = tileDataSources;
    // The parameters are read once, when the request is constructed.
    TileRequestParams params = mapDataProvider.a().getTileRequestParams();
    // Copies the provider's parameters into a new message.
    bl builder = (bl) TileRequestParams.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, params);
    this.request = (TileRequestParams) (bk) ((TileRequestParamsBuilder) builder).L();
  }
}
