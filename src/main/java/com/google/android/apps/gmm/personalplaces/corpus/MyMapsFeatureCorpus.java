/*
 * Syncs My Maps features stored as EditRecord protos. parse and serialize convert between raw
 * bytes and an item's EditRecord. itemsFromProto keeps only ADD changes from a case-8 response and
 * builds a feature from each change's record. No item references are taken from a response.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.EditChange;
import com.google.maps.proto.EditOperationType;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditRecordList;

import java.util.List;

/**
 * Implements syncing for the My Maps feature corpus.
 */
public final class MyMapsFeatureCorpus extends Corpus<MyMapsFeature> {
  @Override
  public final CorpusType type() {
    return CorpusType.MY_MAPS_FEATURE;
  }

  @Override
  public final ListItemBuilder<MyMapsFeature> parse(byte[] rawData) {
    return parseFeatureProto(rawData);
  }

  private static MyMapsFeatureBuilder parseFeatureProto(byte[] rawData) {
    try {
      EditRecord proto = bk.b(EditRecord.defaultInstance, rawData);
      return new MyMapsFeatureBuilder(proto);
    } catch (com.google.ag.cf ipbe) {
      // A cf from reading the EditRecord is rethrown unchecked, with it as the cause.
      throw new RuntimeException("Failed to parse raw data to a proto.", ipbe);
    }
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse response) {
    return en.c();
  }

  @Override
  public final List<MyMapsFeature> itemsFromProto(CorpusSyncResponse response) {
    // Responses of any case other than 8 read the default EditRecordList.
    EditRecordList featureList =
        response.corpusSyncResponseCase == 8
            ? (EditRecordList) response.corpusSyncResponse
            : EditRecordList.defaultInstance;
    final eh mapFeatures = en.g();
    for (EditChange change : featureList.changes) {
      EditOperationType operation = EditOperationType.forNumber(change.index);
      // An index that maps to no operation becomes UNKNOWN_OPERATION. Like every change that is
      // not ADD, it is skipped.
      if (operation == null) {
        operation = EditOperationType.UNKNOWN_OPERATION;
      }
      if (EditOperationType.ADD.equals(operation)) {
        // A change with no record still adds a feature, built from the default EditRecord.
        mapFeatures
            .b((MyMapsFeature) new MyMapsFeatureBuilder(
                    change.record != null ? change.record : EditRecord.defaultInstance)
                        .build());
      }
    }
    return (en) mapFeatures.a();
  }

  @Override
  public final byte[] serialize(MyMapsFeature item) {
    // Reads the stored EditRecord back through parseValue, with the default as the fallback, and
    // returns its G() bytes.
    EditRecord proto = item.featureProto.parseValue((dp) EditRecord.defaultInstance
        .a(com.google.ag.br.d, null), EditRecord.defaultInstance);
    return proto.G();
  }
}
