/*
 * Wraps a map layer as an EditSummary message in a SerializableProto, together with the list of
 * MyMapsFeature objects it contains, and exposes it as a ListItem. Each getter calls parseValue on
 * layerProto again and falls back to LocationInfo2.DEFAULT_INSTANCE when the summary is missing.
 * setMapClientId and toBuilder go through MyMapsLayerBuilder, which rebuilds the features. The
 * constructor takes the builder's list object as is.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.maps.proto.EditSummary;
import com.google.maps.proto.LocationInfo2;

import java.util.List;

public class MyMapsLayer extends ListItem<MyMapsLayer> {

  private static final String logTag = MyMapsLayer.class.getSimpleName();

  /**
   * Returns the server id of this MyMapsLayer.
   */
  public final String getServerId() {
    // Reads summary.name without checking its flag bit. MyMapsLayerBuilder, by contrast, uses
    // summary.name as server id only when bit value 1 is set.
    LocationInfo2 summary = layerProto.parseValue(
            (dp) EditSummary.defaultInstance.a(br.d, null),
            EditSummary.defaultInstance)
            .summary;
    summary = (summary == null) ? LocationInfo2.DEFAULT_INSTANCE : summary;
    return summary.name;
  }



  /**
   * Holds the same List object that the MyMapsLayerBuilder passed in, not a copy; toBuilder gives
   * a new layer its own list of rebuilt features.
   */
  public List<MyMapsFeature> features;

  @Override
  public final Corpus<MyMapsLayer> getCorpus() {
    return Corpus.MY_MAPS_LAYER;
  }

  public final String getLayerName() {
    LocationInfo2 layerInfo = layerProto.parseValue(
            (dp) EditSummary.defaultInstance.a(br.d, null),
            EditSummary.defaultInstance)
        .summary;
    layerInfo = (layerInfo == null) ? LocationInfo2.DEFAULT_INSTANCE : layerInfo;
    // The layer name is read from the summary's website field; a missing summary yields the
    // default instance's value.
    return layerInfo.website;
  }

  /**
   * Returns a new layer with parentClientId set to mapClientId, whose features are rebuilt copies
   * made by MyMapsLayerBuilder. Rejects values for which bf.a holds, and also the placeholder
   * client id text.
   */
  public final MyMapsLayer setMapClientId(String mapClientId) {
    if (!bf.a(mapClientId)) {
    } else {
      String valueOf = String.valueOf("Missing mapClientId.");
      throw new IllegalArgumentException(valueOf);
    }
    if (!mapClientId
        .equals("Auto-generate a ClientId, please!")) {
    } else {
      String valueOf2 = String.valueOf("mapClientId is not valid.");
      throw new IllegalArgumentException(valueOf2);
    }
    ListItemBuilder<MyMapsLayer> builder = toBuilder();
    builder.parentClientId = mapClientId;
    return builder.build();
  }

  /**
   * The layer embodied in this MyMapsLayer object.
   */
  public SerializableProto<EditSummary> layerProto;

  @Override
  public final String getDisplayName(@f.a.a_2 Context context) {
    // Always logs a warning and returns the empty string; context is never read.
    Logger.logWarning("Layer names are not implemented and should not be used.");
    return "";
  }

  /*package*/ MyMapsLayer(MyMapsLayerBuilder builder) {
    super(builder);
    this.layerProto = new SerializableProto(builder.layerProto);
    this.features = builder.features;
  }

  /**
   * Returns a string representation of the object for debugging.
   */
  @Override
  public final String toString() {
    String name = this.getClass().getSimpleName();
    com.google.common.a.ay toStringHelper =
        new com.google.common.a.ay(
            name);
    String clientId = (this.key == null) ? "<null key>" : this.key.clientId;
    com.google.common.a.az clientIdHolder = new com.google.common.a.az();
    toStringHelper.a.b = clientIdHolder;
    toStringHelper.a = clientIdHolder;
    clientIdHolder.c = clientId;
    clientIdHolder.a = "Client id";

    String serverId = (this.key == null) ? "<null key>" : this.key.serverId;
    com.google.common.a.az serverIdHolder = new com.google.common.a.az();
    toStringHelper.a.b = serverIdHolder;
    toStringHelper.a = serverIdHolder;
    serverIdHolder.c = serverId;
    serverIdHolder.a = "Server id";

    String stringIndex = this.stringIndex;
    com.google.common.a.az stringIndexHolder = new com.google.common.a.az();
    toStringHelper.a.b = stringIndexHolder;
    toStringHelper.a = stringIndexHolder;
    stringIndexHolder.c = stringIndex;
    stringIndexHolder.a = "String index";

    EditSummary layer = layerProto.parseValue(
            (dp) EditSummary.defaultInstance.a(br.d, null),
            EditSummary.defaultInstance);
    com.google.common.a.az layerHolder = new com.google.common.a.az();
    toStringHelper.a.b = layerHolder;
    toStringHelper.a = layerHolder;
    layerHolder.c = layer;
    layerHolder.a = "Layer";

    en<MyMapsFeature> immutableFeatures = en.a(features);
    com.google.common.a.az featuresHolder = new com.google.common.a.az();
    toStringHelper.a.b = featuresHolder;
    toStringHelper.a = featuresHolder;
    featuresHolder.c = immutableFeatures;
    featuresHolder.a = "Features";

    return toStringHelper.toString();
  }

  @Override
  public final ListItemBuilder<MyMapsLayer> toBuilder() {
    ListItemBuilder<MyMapsLayer> builder = new MyMapsLayerBuilder(this);
    return builder;
  }
}
