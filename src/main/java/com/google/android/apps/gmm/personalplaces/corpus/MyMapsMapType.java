/*
 * Converts the MY_MAPS_MAP corpus between sync responses, stored bytes and place-list items.
 * itemsFromProto reads the TileBatch carried when the response's oneof case is 6. It turns the
 * TileUpdate of each ADD tile into a PersonalPlaceList and collects the built PlaceList2 items.
 * parse builds the same builder from stored bytes, and serialize reads the TileUpdate back out of
 * a list's mapHolder. entriesFromProto yields no references, and sync timing for this corpus is
 * recorded under the My Maps duration metric.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.OperationType;
import com.google.maps.proto.TileBatch;
import com.google.maps.proto.TileEdit;
import com.google.maps.proto.TileUpdate;

import java.util.List;

public final class MyMapsMapType extends Corpus {
  private static PersonalPlaceList parseEntry(byte[] bytes) {
    try {
      TileUpdate proto = bk.b(TileUpdate.DEFAULT_INSTANCE, bytes);
      return new PersonalPlaceList(proto);
    } catch (cf e) {
      // Rethrowing unchecked means a stored entry that cannot be parsed aborts the parse call
      // rather than returning a partial list.
      throw new RuntimeException("Failed to parse raw data to a proto.", e);
    }
  }

  @Override
  public final CorpusType type() {
    return CorpusType.MY_MAPS_MAP;
  }

  @Override
  public final List<PlaceList2> itemsFromProto(CorpusSyncResponse proto) {
   // Responses with any oneof case other than 6 fall back to the default batch, whose tile list is
   // empty, so no items result.
   TileBatch response =
       proto.corpusSyncResponseCase == 6
        ? (TileBatch)proto.corpusSyncResponse
        : TileBatch.DEFAULT_INSTANCE;
    eh listBuilders = en.g();
    for (TileEdit edit : response.tiles) {
      // An unknown kind number makes operationForNumber return something ADD.equals rejects, so
      // the tile is skipped just like a non-ADD edit.
      if (OperationType.ADD.equals(OperationType.operationForNumber(edit.kind))) {
        // A missing update becomes the default TileUpdate, so each ADD tile still produces one
        // list item.
        TileUpdate listProto = edit.update == null ? TileUpdate.DEFAULT_INSTANCE : edit.update;
        PersonalPlaceList listBuilder = new PersonalPlaceList(listProto);
        listBuilders.b((PlaceList2) listBuilder.build());
      }
    }
    return (en) listBuilders.a();
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    // References are never produced for this corpus, whatever the response contains.
    return en.c();
  }

  @Override
  @f.a.a_2
  public final RawLogEvent analyticsCategory() {
    return SyncMetrics.syncMyMapsSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((PlaceList2) item).mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
        TileUpdate.DEFAULT_INSTANCE)
        .G();
  }

  @Override
  public final ListItemBuilder parse(byte[] bytes) {
    return parseEntry(bytes);
  }
}
