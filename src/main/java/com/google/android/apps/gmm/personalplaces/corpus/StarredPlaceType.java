/*
 * Converts the STARRED_PLACE corpus between sync responses, stored bytes, saved lists and
 * references. Under oneof case 11 the carried RouteList2 legs are classified by StatusEnum, taken
 * from each leg's index field. TWO legs become SavedList items built from their RouteStep2
 * summary. THREE legs become server-id references keyed by the summary's name. entriesFromProto
 * also scans the response's top-level transfers, which it reads whatever the oneof case, and turns
 * TYPE_ONE transfers into update-id references. parse and serialize move RouteStep2 bytes in and
 * out of a list's protoHolder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.CostTypeUtil;
import com.google.maps.proto.RouteList2;
import com.google.maps.proto.RouteStep2;
import com.google.maps.proto.StatusEnum;
import com.google.maps.proto.Transfer;
import com.google.maps.proto.TransitLeg;

import java.util.ArrayList;
import java.util.List;

public final class StarredPlaceType extends Corpus {

  private static SavedListDraft parseEntry(byte[] bytes) {
    try {
      RouteStep2 proto = bk.b(RouteStep2.DEFAULT_INSTANCE, bytes);
      return new SavedListDraft(proto);
    } catch (cf e) {
      // Any parse failure is rethrown unchecked to the caller of parse.
      throw new RuntimeException("Failed to parse raw data to a proto.", e);
    }
  }

  @Override
  public final CorpusType type() {
    return CorpusType.STARRED_PLACE;
  }

  @Override
  public final List<SavedList> itemsFromProto(CorpusSyncResponse proto) {
    RouteList2 response = proto.corpusSyncResponseCase == 11
        ? (RouteList2) proto.corpusSyncResponse
        : RouteList2.DEFAULT_INSTANCE;
    List<SavedList> entryBuilders = new ArrayList<>();
    for (TransitLeg leg : response.items) {
      int kind = StatusEnum.forNumber(leg.index);
      // A mapped status of 0 is treated as ONE, which becomes neither an item nor a reference
      // unless ONE equals TWO or THREE.
      if (kind == 0) {
        kind = StatusEnum.ONE;
      }
      if (kind == StatusEnum.TWO) {
        // A missing summary becomes the default RouteStep2, so each TWO leg still adds one list.
        RouteStep2 proto1 = leg.summary == null ? RouteStep2.DEFAULT_INSTANCE : leg.summary;
        entryBuilders.add((SavedList) new SavedListDraft(proto1).build());
      }
    }
    return entryBuilders;
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    RouteList2 response = proto.corpusSyncResponseCase == 11
        ? (RouteList2) proto.corpusSyncResponse
        : RouteList2.DEFAULT_INSTANCE;
    List<ItemReference> references = new ArrayList<>();
    for (TransitLeg leg : response.items) {
      int kind = StatusEnum.forNumber(leg.index);
      if (kind == 0) {
        kind = StatusEnum.ONE;
      }
      if (kind == StatusEnum.THREE) {
        // A missing summary yields a reference keyed by the default RouteStep2's name.
        RouteStep2 trip2 = leg.summary == null ? RouteStep2.DEFAULT_INSTANCE : leg.summary;
        ItemReference reference =
            new ItemReference(Corpus.STARRED_PLACE, ReferenceKind.SERVER_ID, trip2.name, null);
        references.add(reference);
      }
    }
    // Transfers are read from the response itself rather than from the oneof payload, so update
    // references can appear even when case 11 is absent.
    for (Transfer transfer : proto.items) {
      int kind = CostTypeUtil.forNumber(transfer.costType);
      // A mapped cost type of 0 counts as TYPE_THREE, which is skipped unless it equals TYPE_ONE.
      if (kind == 0) {
        kind = CostTypeUtil.TYPE_THREE;
      }
      if (kind == CostTypeUtil.TYPE_ONE) {
        // Update references carry only the transfer's timestamp as their numeric id and no string
        // key.
        ItemReference reference = new ItemReference(Corpus.STARRED_PLACE,
            ReferenceKind.UPDATE_ID, null, Long.valueOf(transfer.timestamp));
        references.add(reference);
      }
    }
    return references;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    return SyncMetrics.syncStarredPlaceSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((SavedList) item).protoHolder.parseValue(
        (dp) RouteStep2.DEFAULT_INSTANCE.a(br.d, null),
        RouteStep2.DEFAULT_INSTANCE)
        .G();
  }

  @Override
  public final ListItemBuilder parse(byte[] bytes) {
    return parseEntry(bytes);
  }
}
