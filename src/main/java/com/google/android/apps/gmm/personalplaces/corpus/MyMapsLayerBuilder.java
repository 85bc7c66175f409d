/*
 * Collects the EditSummary and feature list that MyMapsLayer's constructor reads. Copying an
 * existing layer rebuilds each feature through toBuilder().build() into a new list. Starting from
 * a bare EditSummary gives the placeholder client id, EMPTY_METADATA, an empty fingerprint and no
 * features.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.common.c.en;
import com.google.maps.proto.EditSummary;
import com.google.maps.proto.LocationInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds information and methods needed to construct a {@code MyMapsLayer} object.
 */
public final class MyMapsLayerBuilder extends ListItemBuilder {

  /**
   * The {@code EditSummary} embodied in this {@code MyMapsLayer} object.
   */
  public final EditSummary layerProto;

  /**
   * List of features in this layer.
   */
  public final List<MyMapsFeature> features;

  public MyMapsLayerBuilder(MyMapsLayer existing) {
    super(existing);
    this.layerProto = existing.layerProto.parseValue(
        (dp) EditSummary.defaultInstance.a(br.d, null),
        EditSummary.defaultInstance);
    this.features = new ArrayList<MyMapsFeature>();
    en<MyMapsFeature> immutableFeatures = en.a(existing.features);
    com.google.common.c.qm<MyMapsFeature> iterator = immutableFeatures.iterator();
    while (iterator.hasNext()) {
      MyMapsFeature feature = iterator.next();
      // Each rebuilt feature keeps its record, layer and dirty flag but is a new object. Later
      // setPhoto, setStringIndex or setHidden calls on one copy therefore do not reach the other.
      ListItemBuilder<MyMapsFeature> builder = feature.toBuilder();
      this.features.add((MyMapsFeature) builder.build());
    }
  }

  public MyMapsLayerBuilder(EditSummary layerProto) {
    super(
        ListItem.EMPTY_METADATA,
        ListItem.EMPTY_FINGERPRINT);
    // Placeholder until a client id is assigned.
    this.clientId = "Auto-generate a ClientId, please!";
    LocationInfo2 summary = layerProto.summary;
    summary = (summary == null) ? LocationInfo2.DEFAULT_INSTANCE : summary;
    // The summary's name becomes the server id only when its flag bit value 1 is set; otherwise
    // the sentinel text marks server ids as not applying.
    this.serverId = ((summary.flags & (1 << 0)) != 0)
        ? summary.name
        : "ServerIds do not apply to this corpus.";
    this.layerProto = layerProto;
    this.features = new ArrayList<MyMapsFeature>();
  }

  @Override
  public final ListItem build() {
    return new MyMapsLayer(this);
  }
}
