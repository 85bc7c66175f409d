/*
 * Appends an id parameter, holding the hex string of the feature spec's feature id, to the
 * request's AUX layer named highlight_rap. It scans the request's layers for the first AUX layer
 * with that name. It then rebuilds that layer from a copy with the new parameter appended and
 * writes it back at the same index. Nothing changes when the spec has no feature id or no such
 * layer exists, because this step never creates a layer. Its accept always allows batching.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.maps.render.config.Parameter;
import com.google.maps.render.config.ParameterBuilder;
import com.google.maps.render.config.Layer;
import com.google.maps.render.config.ConfigBuilder;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;
import com.google.maps.render.config.MapType;

import java.util.List;

/**
 * Adds the highlighted feature id to the highlight_rap AUX layer.
 */
public final class HighlightRapModifier implements PaintStep {
  private final FeatureSpec featureSpec;

  public HighlightRapModifier(FeatureSpec featureSpec) {
    this.featureSpec = featureSpec;
  }

  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId, PaintRequestBuilder configBuilder) {
    // Sets the id param on the highlight_rap AUX layer.
    FeatureId featureId = featureSpec.getFeatureId();
    if (featureId != null) {
      String featureIdString = featureId.toHexString();

      // i is declared outside the loop because after the break it still holds the matching layer's
      // index, which the set call below uses.
      int i = 0;
      boolean hasAux = false;
      for (; i < ((PaintRequest) configBuilder.b_3).layers.size(); i++) {
        MapType typeCase =
            MapType.forNumber(((PaintRequest) configBuilder.b_3).layers.get(i).mapType);
        // A mapType number with no MapType constant is treated as TYPE_MAP, so such a layer can
        // never match.
        if (typeCase == null) {
          typeCase = MapType.TYPE_MAP;
        }
        if (typeCase == MapType.TYPE_AUX) {
          if (((PaintRequest) configBuilder.b_3).layers.get(i).auxName.equals("highlight_rap")) {
            // There's already a highlight_rap entry.
            hasAux = true;
            break;
          }
        }
      }
      // If nothing matched, the loop ends with i equal to the layer count and hasAux false, so the
      // request is left untouched.
      if (hasAux) {
        // Copies the existing layer into a new builder.
        bk layer = (Layer) ((PaintRequest) configBuilder.b_3).layers.get(i);
        bl layerMessageBuilder = (bl) layer.a(br.e, null);
        layerMessageBuilder.G();
        bk layerCopy = layerMessageBuilder.b_3;
        ds.a.a(layerCopy.getClass()).b(layerCopy, layer);
        ConfigBuilder auxBuilder = (ConfigBuilder) layerMessageBuilder;
        // The parameter is built separately and holds the key id and the feature id's hex string
        // as its value.
        ParameterBuilder requestBuilder =
            (ParameterBuilder) (bl) Parameter.DEFAULT_INSTANCE.a(br.e, null);
        requestBuilder.G();
        ((Parameter) requestBuilder.b_3).bits |= 1;
        ((Parameter) requestBuilder.b_3).key = "id";
        requestBuilder.G();
        if (featureIdString == null) {
          throw new NullPointerException();
        }
        ((Parameter) requestBuilder.b_3).bits |= 2;
        ((Parameter) requestBuilder.b_3).value = featureIdString;
        auxBuilder.G();
        if (!((Layer) auxBuilder.b_3).parameters.a()) {
          ((Layer) auxBuilder.b_3).parameters = bk.a(((Layer) auxBuilder.b_3).parameters);
        }
        ((Layer) auxBuilder.b_3).parameters.add((Parameter) requestBuilder.L());
        // The rebuilt layer replaces the original at index i, so the order and count of layers
        // stay the same. Any id parameter the layer already had is kept, so running this step
        // twice leaves two id parameters.
        configBuilder.G();
        if (!((PaintRequest) configBuilder.b_3).layers.a()) {
          ((PaintRequest) configBuilder.b_3).layers =
              bk.a(((PaintRequest) configBuilder.b_3).layers);
        }
        ((PaintRequest) configBuilder.b_3).layers.set(i, (Layer) auxBuilder.L());
      }
    }
  }

  @Override
  public final boolean accept(
      List<TileRequest2> currentTileRequests,
      TileRequest2 newTileRequest) {
    return true;
  }
}
