/*
 * Writes a leg from the feature spec into the request's first AUX layer that has an empty name.
 * The layer is renamed to the leg's label and gets one parameter per step, keyed by the step's
 * title with its description as value. A final mymapslayerid parameter then holds the leg's name.
 * The layer is rebuilt from a copy and written back at the same index, so layer order is kept.
 * Nothing changes when the spec has no leg or no unnamed AUX layer exists. Its accept always
 * allows batching.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.maps.render.config.Parameter;
import com.google.maps.render.config.ParameterBuilder;
import com.google.maps.render.config.Layer;
import com.google.maps.render.config.ConfigBuilder;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;
import com.google.maps.render.config.MapType;
import com.google.au.a.a.messages.Leg;
import com.google.au.a.a.messages.Step;

import java.util.List;

/** Adds mymapslayer information to a PaintRequest */
public final class MyMapsLayerModifier implements PaintStep {
  private final FeatureSpec featureSpec;

  public MyMapsLayerModifier(FeatureSpec featureSpec) {
    this.featureSpec = featureSpec;
  }

  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId, PaintRequestBuilder configBuilder) {
    // Sets the AUX param for mymaps.
    Leg leg = featureSpec.getLeg();
    if (leg != null) {
      int i = 0;
      for (; i < ((PaintRequest) configBuilder.b_3).layers.size(); ++i) {
        MapType typeCase =
            MapType.forNumber(((PaintRequest) configBuilder.b_3).layers.get(i).mapType);
        if (typeCase == null) {
          typeCase = MapType.TYPE_MAP;
        }
        // Only an unnamed AUX layer is a target. Because this layer is then given the leg's label,
        // a second call on the same request finds it no longer unnamed, unless the label itself is
        // empty.
        if (typeCase == MapType.TYPE_AUX
            && ((PaintRequest) configBuilder.b_3).layers.get(i).auxName.isEmpty()) {
          break;
        }
      }
      // If the loop finds nothing, i ends at the layer count. It is set to -1 so the check below
      // skips the write.
      if (i >= ((PaintRequest) configBuilder.b_3).layers.size()) {
        // No unnamed AUX layer.
        i = -1;
      }

      if (i != -1) {
        bk layer = (Layer) ((PaintRequest) configBuilder.b_3).layers.get(i);
        bl layerMessageBuilder = (bl) layer.a(br.e, null);
        layerMessageBuilder.G();
        bk layerCopy = layerMessageBuilder.b_3;
        ds.a.a(layerCopy.getClass()).b(layerCopy, layer);
        ConfigBuilder auxBuilder = (ConfigBuilder) layerMessageBuilder;
        // Handle the leg label.
        String label = leg.label;
        auxBuilder.G();
        // A null label throws here, before anything is written to configBuilder, so the request
        // keeps its original layer.
        if (label == null) {
          throw new NullPointerException();
        }
        ((Layer) auxBuilder.b_3).bits |= 2;
        ((Layer) auxBuilder.b_3).auxName = label;

        // Handle steps.
        for (Step step : leg.steps) {
          // Create one param for each step.
          ParameterBuilder aBuilder =
              (ParameterBuilder) (bl) Parameter.DEFAULT_INSTANCE.a(br.e, null);

          // Parameters follow the order of leg.steps, and each step's title becomes the key, so
          // two steps with the same title give two parameters with that key.
          String title = step.title;
          aBuilder.G();
          if (title == null) {
            throw new NullPointerException();
          }
          ((Parameter) aBuilder.b_3).bits |= 1;
          ((Parameter) aBuilder.b_3).key = title;

          String description = step.description;
          aBuilder.G();
          // If a title or description is null, the call throws partway through the steps. The
          // rebuilt layer is only written back at the end, so the request is left unchanged in
          // that case.
          if (description == null) {
            throw new NullPointerException();
          }
          ((Parameter) aBuilder.b_3).bits |= 2;
          ((Parameter) aBuilder.b_3).value = description;

          // Add the param to the layer.
          auxBuilder.G();
          if (!((Layer) auxBuilder.b_3).parameters.a()) {
            ((Layer) auxBuilder.b_3).parameters = bk.a(((Layer) auxBuilder.b_3).parameters);
          }
          ((Layer) auxBuilder.b_3).parameters.add((Parameter) aBuilder.L());
        }

        {
          // And add a param for the leg identifier.
          ParameterBuilder aBuilder =
              (ParameterBuilder) (bl) Parameter.DEFAULT_INSTANCE.a(br.e, null);
          // The id parameter is added after all step parameters. For example, a leg with two steps
          // appends three parameters in this order: step one, step two, mymapslayerid.
          aBuilder.G();
          ((Parameter) aBuilder.b_3).bits |= 1;
          ((Parameter) aBuilder.b_3).key = "mymapslayerid";
          String name = leg.name;
          aBuilder.G();
          if (name == null) {
            throw new NullPointerException();
          }
          ((Parameter) aBuilder.b_3).bits |= 2;
          ((Parameter) aBuilder.b_3).value = name;

          auxBuilder.G();
          if (!((Layer) auxBuilder.b_3).parameters.a()) {
            ((Layer) auxBuilder.b_3).parameters = bk.a(((Layer) auxBuilder.b_3).parameters);
          }
          ((Layer) auxBuilder.b_3).parameters.add((Parameter) aBuilder.L());
        }
        // The finished layer replaces the unnamed one in place, keeping the order and count of
        // layers.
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
      List<TileRequest2> tileRequests,
      TileRequest2 newRequest) {
    return true;
  }
}
