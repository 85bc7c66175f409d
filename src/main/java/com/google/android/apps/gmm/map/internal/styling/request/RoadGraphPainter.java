/*
 * A paint step that edits the request builder in two independent parts. The options change depends
 * on the enabled flag, which setEnabled can change between requests. The layer zoom change happens
 * on every call whenever the request has a road-graph layer. accept admits every target, so this
 * step never splits a batch.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.maps.render.config.ConfigBuilder;
import com.google.maps.render.config.Layer;
import com.google.maps.render.config.MapType;
import com.google.maps.render.config.Option;
import com.google.maps.render.config.OptionBuilder;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;

import java.util.List;

/**
 * Turns on the road graph option of paint requests while enabled, and sets the zoom level of the
 * road graph layer to the level provided at construction time.
 */
public final class RoadGraphPainter implements PaintStep {

  /**
   * Fixed at construction and written to the road-graph layer on every applyPaint call.
   */
  private final int zoomLevel;
  private boolean enabled;

  public RoadGraphPainter(boolean enabled, int zoomLevel) {
    this.enabled = enabled;
    this.zoomLevel = zoomLevel;
  }

  /**
   * Turns on the road graph option if enabled, and sets the road graph layer to the zoom level.
   */
  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId,
      PaintRequestBuilder paintBuilder) {
    // Copies the existing options, or the default instance when none are set, sets enabled with
    // bit 1, and stores the result with request bit 2048. When disabled, the options are left as
    // they are, not switched off.
    if (enabled) {
      bk optionsProto =
          ((PaintRequest) paintBuilder.b_3).options == null ? Option.DEFAULT_INSTANCE
          : ((PaintRequest) paintBuilder.b_3).options;
      bl baseBuilder = (bl) optionsProto.a(br.e, null);
      baseBuilder.G();
      bk instance = baseBuilder.b_3;
      ds.a.a(instance.getClass()).b(instance, optionsProto);
      OptionBuilder optionsBuilder = (OptionBuilder) baseBuilder;
      optionsBuilder.G();
      Option option = ((Option) optionsBuilder.b_3);
      option.bitField0 |= 1;
      option.enabled = true;
      paintBuilder.G();
      PaintRequest paintRequest = (PaintRequest) paintBuilder.b_3;
      paintRequest.options = (Option) (bk) optionsBuilder.L();
      paintRequest.bits |= 2048;
    }

    // Finds the first layer whose map type is road graph; an unknown map type number is treated as
    // TYPE_MAP, so it never matches.
    int indexOfVisualLayer = -1;
    for (int i = 0; i < ((PaintRequest) paintBuilder.b_3).layers.size(); i++) {
      Layer layer = (Layer) ((PaintRequest) paintBuilder.b_3).layers.get(i);
      MapType mapType = MapType.forNumber(layer.mapType);
      if ((mapType == null ? MapType.TYPE_MAP : mapType) == MapType.TYPE_ROAD_GRAPH) {
        indexOfVisualLayer = i;
        break;
      }
    }

    // With no road-graph layer, the zoom is not applied anywhere.
    if (indexOfVisualLayer != -1) {
      Layer layer = (Layer)
          ((PaintRequest) paintBuilder.b_3).layers.get(indexOfVisualLayer);
      bl baseBuilder = (bl) layer.a(br.e, null);
      baseBuilder.G();
      bk instance = baseBuilder.b_3;
      ds.a.a(instance.getClass()).b(instance, layer);
      ConfigBuilder layerBuilder = (ConfigBuilder) baseBuilder;
      int zoom = zoomLevel;
      layerBuilder.G();
      Layer layerProto = (Layer) layerBuilder.b_3;
      layerProto.bits |= 4;
      layerProto.zoomLevel = zoom;
      paintBuilder.G();
      PaintRequest paintRequest = (PaintRequest) paintBuilder.b_3;
      if (!paintRequest.layers.a()) {
        paintRequest.layers =
            bk.a(paintRequest.layers);
      }
      // The updated layer replaces the old one at the same index, so layer order is kept.
      paintRequest.layers.set(indexOfVisualLayer, (Layer) (bk) layerBuilder.L());
    }
  }

  /**
   * Toggles the paint step.
   */
  public final synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final boolean accept(List<TileRequest2> currentSources, TileRequest2 target) {
    return true;
  }
}
