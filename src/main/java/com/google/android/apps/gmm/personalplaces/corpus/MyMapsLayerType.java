/*
 * Converts the MY_MAPS_LAYER corpus between sync responses, stored bytes and layer items.
 * itemsFromProto reads the EditSummaryList carried when the response's oneof case is 7. It wraps
 * the EditSummary of each ADD item in a MyMapsLayerBuilder and collects the built layers. parse
 * builds the same builder from stored bytes, and serialize reads the EditSummary back out of a
 * layer's layerProto holder. entriesFromProto ignores its response and never produces references
 * for this corpus.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.EditAction;
import com.google.maps.proto.EditSummary;
import com.google.maps.proto.EditSummaryList;
import com.google.maps.proto.TileRequest2;

import java.util.List;

public final class MyMapsLayerType extends Corpus {
  private static MyMapsLayerBuilder parseEntry(byte[] bytes) {
    try {
      EditSummary proto = bk.b(EditSummary.defaultInstance, bytes);
      return new MyMapsLayerBuilder(proto);
    } catch (cf e) {
      // The checked parse exception is rethrown unchecked, so corrupt stored bytes fail the caller
      // of parse instead of being skipped.
      throw new RuntimeException("Failed to parse raw data to a proto.", e);
    }
  }

  @Override
  public final CorpusType type() {
    return CorpusType.MY_MAPS_LAYER;
  }

  @Override
  public final List<MyMapsLayer> itemsFromProto(CorpusSyncResponse proto) {
    // Any other oneof case falls back to the default list, so a response for another corpus yields
    // no layers.
    EditSummaryList response = proto.corpusSyncResponseCase == 7
        ? (EditSummaryList) proto.corpusSyncResponse
        : EditSummaryList.defaultInstance;
    eh layerBuilders = en.g();
    for (TileRequest2 tileRequest : response.items) {
      // An unrecognised level number gives null from forNumber, which ADD.equals rejects, so such
      // items are skipped like any non-ADD item.
      if (EditAction.ADD.equals(EditAction.forNumber(tileRequest.level))) {
        EditSummary summary1 = tileRequest.location;
        // A missing location becomes the default EditSummary rather than being skipped, so every
        // ADD item yields one layer.
        EditSummary summary = summary1 == null ? EditSummary.defaultInstance : summary1;
        MyMapsLayerBuilder builder = new MyMapsLayerBuilder(summary);
        layerBuilders.b((MyMapsLayer) builder.build());
      }
    }
    return (en) layerBuilders.a();
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    return en.c();
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((MyMapsLayer) item).layerProto.parseValue(
        (dp) EditSummary.defaultInstance.a(br.d, null),
        EditSummary.defaultInstance)
        .G();
  }

  @Override
  public final ListItemBuilder parse(byte[] bytes) {
    return parseEntry(bytes);
  }
}
