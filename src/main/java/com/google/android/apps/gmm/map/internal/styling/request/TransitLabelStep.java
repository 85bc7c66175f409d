/*
 * A paint step that keeps batches from mixing tiles on both sides of zoom 14 and, for requests at
 * or above it, adds a parameter to the transit auxiliary layer. accept compares only the first
 * tile already in the batch with the target. applyPaint reads the zoom from the first journey, so
 * it must run after buildPaintRequest has added the journeys.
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
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;
import com.google.maps.render.config.Parameter;
import com.google.maps.render.config.ParameterBuilder;
import com.google.maps.tiles.model.TileKey;

import java.util.List;

/**
 * A step that adds a parameter to the transit layer when the first requested tile is at or above
 * the zoom threshold.
 */
public final class TransitLabelStep implements PaintStep {
  private static final String TRANSIT_LAYER = "transit";
  private static final String ON_LABEL_ID = "2";
  private static final String TEXT_LAYER_ID = "sp";
  private static final int ZOOM_THRESHOLD = 14;

  @Override
  public final boolean accept(List<TileRequest2> currentSources, TileRequest2 target) {
    // Only batches requests that are all below the zoom threshold or all at or above it.
    boolean accepted;
    if (!currentSources.isEmpty()) {
      int currentZoom = currentSources.get(0).coords.zoom;
      int targetZoom = target.coords.zoom;
      // Both below 14 gives true; first source below and target at or above gives false; otherwise
      // the result is whether the target is at or above 14. For example, sources at 15 and a
      // target at 13 give false, and sources at 16 and a target at 14 give true.
      accepted = currentZoom < ZOOM_THRESHOLD && targetZoom < ZOOM_THRESHOLD ? true
          : currentZoom < ZOOM_THRESHOLD ? false : targetZoom >= ZOOM_THRESHOLD;
    } else {
      // An empty batch accepts any target.
      accepted = true;
    }
    return accepted;
  }

  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId,
      PaintRequestBuilder paintBuilder) {
    // A request with no journeys, or with a first destination below 14, is left unchanged; a null
    // destination reads as the default key's zoom.
    if (((PaintRequest) paintBuilder.b_3).journeys.size() > 0) {
      TileKey dest = ((PaintRequest) paintBuilder.b_3).journeys.get(0).destination;
      if ((dest == null ? TileKey.DEFAULT_INSTANCE : dest).zoom >= ZOOM_THRESHOLD) {
        int indexOfTransitLayer = -1;
        for (int i = 0; i < ((PaintRequest) paintBuilder.b_3).layers.size(); i++) {
          Layer layer = (Layer) ((PaintRequest) paintBuilder.b_3).layers.get(i);
          MapType mapType = MapType.forNumber(layer.mapType);
          // Only the first auxiliary layer whose aux name equals TRANSIT_LAYER is changed; unknown
          // map type numbers count as TYPE_MAP and never match.
          if ((mapType == null ? MapType.TYPE_MAP : mapType) == MapType.TYPE_AUX
              && ((PaintRequest) paintBuilder.b_3).layers.get(i).auxName.equals(TRANSIT_LAYER)) {
            indexOfTransitLayer = i;
            break;
          }
        }
        if (indexOfTransitLayer != -1) {
          Layer layer = (Layer) ((PaintRequest) paintBuilder.b_3).layers.get(indexOfTransitLayer);
          bl baseBuilder = (bl) layer.a(br.e, null);
          baseBuilder.G();
          bk instance = baseBuilder.b_3;
          ds.a.a(instance.getClass()).b(instance, layer);
          ConfigBuilder layerBuilder = (ConfigBuilder) baseBuilder;
          ParameterBuilder parameterBuilder =
              (ParameterBuilder) (bl) Parameter.DEFAULT_INSTANCE.a(br.e, null);
          parameterBuilder.G();
          Parameter parameter = (Parameter) parameterBuilder.b_3;
          parameter.bits |= 1;
          parameter.key = TEXT_LAYER_ID;
          parameterBuilder.G();
          parameter = (Parameter) parameterBuilder.b_3;
          parameter.bits |= 2;
          parameter.value = ON_LABEL_ID;
          layerBuilder.G();
          Layer layerProto = (Layer) layerBuilder.b_3;
          if (!layerProto.parameters.a()) {
            layerProto.parameters = bk.a(layerProto.parameters);
          }
          // The parameter, TEXT_LAYER_ID set to ON_LABEL_ID, is appended after the layer's
          // existing parameters, and the updated layer goes back at the same index.
          layerProto.parameters.add((Parameter) (bk) parameterBuilder.L());
          paintBuilder.G();
          PaintRequest paintRequest = (PaintRequest) paintBuilder.b_3;
          if (!paintRequest.layers.a()) {
            paintRequest.layers =
                bk.a(paintRequest.layers);
          }
          paintRequest.layers.set(indexOfTransitLayer, (Layer) (bk) layerBuilder.L());
        }
      }
    }
  }
}
