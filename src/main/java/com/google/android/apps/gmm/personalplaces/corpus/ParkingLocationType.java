/*
 * Converts the PARKING_LOCATION corpus between sync responses, stored bytes and parking items.
 * itemsFromProto runs only when the response's oneof case is 15. It walks the carried list,
 * classifies each entry by the kind number held in its capacity field, and builds a
 * ParkingLocation from the details of each KIND_TWO entry. parse builds the same builder from
 * stored ParkingEntity bytes, and serialize reads the entity back out of an item's protoHolder.
 * entriesFromProto yields no references.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.common.c.en;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.MyMapsLayerList;
import com.google.maps.proto.ParkingInfo;
import com.google.maps.proto.ParkingKind;
import com.google.maps.proto.entity.ParkingEntity;

import java.util.ArrayList;
import java.util.List;

public final class ParkingLocationType extends Corpus {

  @Override
  public final CorpusType type() {
    return CorpusType.PARKING_LOCATION;
  }

  @Override
  public final ListItemBuilder<ParkingItem> parse(byte[] bytes) {
    try {
      ParkingEntity proto = bk.b(ParkingEntity.DEFAULT_INSTANCE, bytes);
      return new ParkingLocation(proto);
    } catch (cf e) {
      // Parse failures surface as an unchecked exception to whoever asked for the stored entry.
      throw new RuntimeException("Failed to parse raw data to a proto.", e);
    }
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    return en.c();
  }

  @Override
  public final List<ParkingItem> itemsFromProto(CorpusSyncResponse proto) {
    // This returns a fresh ArrayList, which stays empty when the response carries another oneof
    // case.
    List<ParkingItem> entryBuilders = new ArrayList<>();
    if (proto.corpusSyncResponseCase == 15) {
      MyMapsLayerList response =
        proto.corpusSyncResponseCase == 15
        ? (MyMapsLayerList)proto.corpusSyncResponse
        : MyMapsLayerList.DEFAULT_INSTANCE;
      for (ParkingInfo info : response.layers) {
        int kindNumber = info.capacity;
        // The kind is taken from the capacity field, not from a field named for it, so a change to
        // the proto layout must keep this mapping.
        int kind = ParkingKind.kindForNumber(kindNumber);
        // A mapped kind of 0 is replaced by KIND_ONE before the KIND_TWO test, so it is handled
        // exactly like an explicit KIND_ONE entry.
        if (kind == 0) {
          kind = ParkingKind.KIND_ONE;
        }
        if (kind == ParkingKind.KIND_TWO) {
          // Missing details fall back to the default ParkingEntity, so a KIND_TWO entry always
          // adds one item.
          ParkingEntity entityProto =
              info.details == null ? ParkingEntity.DEFAULT_INSTANCE : info.details;
          entryBuilders.add((ParkingItem) new ParkingLocation(entityProto).build());
        }
      }
    }
    return entryBuilders;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    return SyncMetrics.syncParkingLocationSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((ParkingItem) item).protoHolder.parseValue(
        (dp) ParkingEntity.DEFAULT_INSTANCE.a(br.d, null),
        ParkingEntity.DEFAULT_INSTANCE)
        .G();
  }

}
