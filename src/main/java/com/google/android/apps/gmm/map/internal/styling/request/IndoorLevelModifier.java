/*
 * Adds an lv parameter, holding the string form of the indoor level id's point, to the first AUX
 * layer whose name equals the indoor layer type's label. It also limits batching by tile bounds.
 * applyPaint does nothing when no level id is given or no such layer exists. Otherwise it rebuilds
 * that layer from a copy with the parameter appended and writes it back at the same index. accept
 * admits any request into an empty batch and judges later ones by the bounds of the new request
 * and of the batch's first request.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.common.a.ba;
import com.google.maps.render.config.Parameter;
import com.google.maps.render.config.ParameterBuilder;
import com.google.maps.render.config.Layer;
import com.google.maps.render.config.ConfigBuilder;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;
import com.google.maps.render.config.MapType;

import java.util.List;

/** Adds indoor level to the PaintRequest */
public final class IndoorLevelModifier implements PaintStep {

  /**
   * Adds indoor level information. If the level identifier is null, nothing is added to the request.
   */
  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId, PaintRequestBuilder configBuilder) {
    if (indoorLevelId != null) {
      // Sets the AUX param for indoor.
      String levelIdParam = indoorLevelId.point.toString();

      // index outlives the loop so that after the break it names the matching layer.
      int index = 0;
      for (; index < ((PaintRequest) configBuilder.b_3).layers.size(); ++index) {
        MapType typeCase =
            MapType.forNumber(((PaintRequest) configBuilder.b_3).layers.get(index).mapType);
        // Layer type numbers with no MapType constant count as TYPE_MAP, so they are never taken
        // for the indoor AUX layer.
        if (typeCase == null) {
          typeCase = MapType.TYPE_MAP;
        }
        if (typeCase == MapType.TYPE_AUX
            && ((PaintRequest) configBuilder.b_3).layers.get(index).auxName
                .equals(LayerType.INDOOR.label)) {
          break;
        }
      }
      // The loop runs to the end only when no layer matched. For example, with three layers and no
      // match, index ends at 3 and is turned into -1 for the check below.
      if (index >= ((PaintRequest) configBuilder.b_3).layers.size()) {
        // No indoor AUX layer.
        index = -1;
      }

      // Adds the level parameter to the existing indoor AUX layer, if there is one.
      if (index != -1) {
        bk layer = (Layer) ((PaintRequest) configBuilder.b_3).layers.get(index);
        bl layerMessageBuilder = (bl) layer.a(br.e, null);
        layerMessageBuilder.G();
        bk layerCopy = layerMessageBuilder.b_3;
        ds.a.a(layerCopy.getClass()).b(layerCopy, layer);
        ConfigBuilder auxBuilder = (ConfigBuilder) layerMessageBuilder;
        // This parameter has the key lv and the level's point string as its value.
        ParameterBuilder aBuilder =
            (ParameterBuilder) (bl) Parameter.DEFAULT_INSTANCE.a(br.e, null);
        aBuilder.G();
        ((Parameter) aBuilder.b_3).bits |= 1;
        ((Parameter) aBuilder.b_3).key = "lv";
        aBuilder.G();
        if (levelIdParam == null) {
          throw new NullPointerException();
        }
        ((Parameter) aBuilder.b_3).bits |= 2;
        ((Parameter) aBuilder.b_3).value = levelIdParam;
        auxBuilder.G();
        if (!((Layer) auxBuilder.b_3).parameters.a()) {
          ((Layer) auxBuilder.b_3).parameters = bk.a(((Layer) auxBuilder.b_3).parameters);
        }
        ((Layer) auxBuilder.b_3).parameters.add((Parameter) aBuilder.L());
        // Writing back at the same index keeps the layer order and count. Existing parameters on
        // the layer stay, so applying this step twice adds a second lv parameter.
        configBuilder.G();
        if (!((PaintRequest) configBuilder.b_3).layers.a()) {
          ((PaintRequest) configBuilder.b_3).layers =
              bk.a(((PaintRequest) configBuilder.b_3).layers);
        }
        ((PaintRequest) configBuilder.b_3).layers.set(index, (Layer) auxBuilder.L());
      }
    }
  }

  /** Only batches requests whose tile bounds match those of the first request. */
  @Override
  public final boolean accept(
      List<TileRequest2> tileRequests,
      TileRequest2 newRequest) {
    // An empty batch has no first request to compare against, and calling get(0) on it would
    // throw.
    if (tileRequests.isEmpty()) {
      // No restrictions on the first request
      return true;
    }

    // Each new request is compared with the first request rather than the last one, so every
    // request admitted is judged against the same reference bounds.
    return ba.a(
        tileRequests.get(0).coords.bounds,
        newRequest.coords.bounds);
  }
}
