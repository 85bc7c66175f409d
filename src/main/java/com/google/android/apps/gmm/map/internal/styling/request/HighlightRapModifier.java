package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.maps.render.config.LayerParam;
import com.google.maps.render.config.LayerParamBuilder;
import com.google.maps.render.config.PaintLayer;
import com.google.maps.render.config.PaintLayerBuilder;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;
import com.google.maps.render.config.TypeCase;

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
    // Without a feature id the request is unchanged.
    if (featureId != null) {
      String featureIdString = featureId.toHexString();

      int i = 0;
      boolean hasAux = false;
      // Finds the first AUX layer named "highlight_rap"; on a match, i stays on that index.
      for (; i < ((PaintRequest) configBuilder.b_3).layers.size(); i++) {
        TypeCase typeCase =
            TypeCase.forNumber(((PaintRequest) configBuilder.b_3).layers.get(i).type);
        // Unknown type numbers count as MAP layers, so they never match the AUX check.
        if (typeCase == null) {
          typeCase = TypeCase.TYPE_MAP;
        }
        if (typeCase == TypeCase.TYPE_AUX) {
          if (((PaintRequest) configBuilder.b_3).layers.get(i).name.equals("highlight_rap")) {
            // There's already a highlight_rap entry.
            hasAux = true;
            break;
          }
        }
      }
      // When no such layer exists the id is dropped; this step never creates the layer.
      if (hasAux) {
        // Copies the existing layer into a new builder.
        bk layer = (PaintLayer) ((PaintRequest) configBuilder.b_3).layers.get(i);
        bl layerMessageBuilder = (bl) layer.a(br.e, null);
        layerMessageBuilder.G();
        bk layerCopy = layerMessageBuilder.b_3;
        ds.a.a(layerCopy.getClass()).b(layerCopy, layer);
        PaintLayerBuilder auxBuilder = (PaintLayerBuilder) layerMessageBuilder;
        // Each call appends another "id" param holding the hex id; params already on the layer are
        // kept.
        LayerParamBuilder requestBuilder =
            (LayerParamBuilder) (bl) LayerParam.DEFAULT_INSTANCE.a(br.e, null);
        requestBuilder.G();
        ((LayerParam) requestBuilder.b_3).bitField0 |= 1;
        ((LayerParam) requestBuilder.b_3).key = "id";
        requestBuilder.G();
        if (featureIdString == null) {
          throw new NullPointerException();
        }
        ((LayerParam) requestBuilder.b_3).bitField0 |= 2;
        ((LayerParam) requestBuilder.b_3).value = featureIdString;
        auxBuilder.G();
        if (!((PaintLayer) auxBuilder.b_3).params.a()) {
          ((PaintLayer) auxBuilder.b_3).params = bk.a(((PaintLayer) auxBuilder.b_3).params);
        }
        ((PaintLayer) auxBuilder.b_3).params.add((LayerParam) requestBuilder.L());
        // The updated copy replaces the layer at the same index, so layer order is unchanged.
        configBuilder.G();
        if (!((PaintRequest) configBuilder.b_3).layers.a()) {
          ((PaintRequest) configBuilder.b_3).layers =
              bk.a(((PaintRequest) configBuilder.b_3).layers);
        }
        ((PaintRequest) configBuilder.b_3).layers.set(i, (PaintLayer) auxBuilder.L());
      }
    }
  }

  /**
   * Highlighting never restricts batching.
   */
  @Override
  public final boolean accept(
      List<TileRequest2> currentTileRequests,
      TileRequest2 newTileRequest) {
    return true;
  }
}
