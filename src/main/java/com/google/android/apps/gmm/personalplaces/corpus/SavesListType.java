/*
 * Converts the SAVES_LIST corpus between sync responses, stored bytes, entity lists and
 * references. Both itemsFromProto and entriesFromProto read the ParameterSyncList carried under
 * oneof case 18 and classify each parameter by ParameterKind. TEXT parameters become EntityList
 * items built from their TrafficInfo. TEXT parameters with enabled set, and all NUMBER parameters,
 * each yield a pair of references keyed by the label reached through TrafficInfo, Trip and Leg.
 * parse builds a PlaceEntity2 from stored TrafficInfo bytes, and serialize reads it back out of an
 * EntityList's entity holder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.ParameterEntry;
import com.google.maps.proto.ParameterKind;
import com.google.maps.proto.ParameterSyncList;
import com.google.maps.proto.TrafficInfo;
import com.google.maps.entity.Leg;
import com.google.maps.entity.Trip;

import java.util.ArrayList;
import java.util.List;

public final class SavesListType extends Corpus {
  private static PlaceEntity2 parseEntry(byte[] bytes) {
    try {
      TrafficInfo proto = bk.b(TrafficInfo.DEFAULT_INSTANCE, bytes);
      return new PlaceEntity2(proto);
    } catch (cf e) {
      // Unparseable stored bytes surface as an unchecked exception from parse.
      throw new RuntimeException("Failed to parse raw data to a proto.", e);
    }
  }

  @Override
  public final CorpusType type() {
    return CorpusType.SAVES_LIST;
  }

  @Override
  public final List<EntityList> itemsFromProto(CorpusSyncResponse proto) {
    ParameterSyncList response = proto.corpusSyncResponseCase == 18
        ? (ParameterSyncList) proto.corpusSyncResponse
        : ParameterSyncList.DEFAULT_INSTANCE;
    List<EntityList> entryBuilders = new ArrayList<>();
    for (ParameterEntry entry : response.parameters) {
      int kind = ParameterKind.forNumber(entry.kind);
      // A mapped kind of 0 counts as CHECKBOX, which matches none of the tests that follow unless
      // CHECKBOX equals one of those kinds.
      if (kind == 0) {
        kind = ParameterKind.CHECKBOX;
      }
      // Only TEXT parameters become items, whether or not enabled is set.
      if (kind == ParameterKind.TEXT) {
        // Missing details become the default TrafficInfo, so each TEXT parameter still adds one
        // list.
        TrafficInfo proto1 =
            entry.details == null ? TrafficInfo.DEFAULT_INSTANCE : entry.details;
        entryBuilders.add((EntityList) new PlaceEntity2(proto1).build());
      }
    }
    return entryBuilders;
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    ParameterSyncList response = proto.corpusSyncResponseCase == 18
        ? (ParameterSyncList) proto.corpusSyncResponse
        : ParameterSyncList.DEFAULT_INSTANCE;
    List<ItemReference> references = new ArrayList<>();
    for (ParameterEntry entry : response.parameters) {
      int kind = ParameterKind.forNumber(entry.kind);
      if (kind == 0) {
        kind = ParameterKind.CHECKBOX;
      }
      // A TEXT parameter adds references only when enabled is true. For example, a TEXT entry with
      // enabled false yields an item above but no references here, while a NUMBER entry yields
      // references but no item.
      boolean isText =
          kind == ParameterKind.TEXT
          ? entry.enabled
          : false;
      boolean isNumber = kind == ParameterKind.NUMBER;
      if (isNumber || isText) {
        // Each level of the chain from TrafficInfo to Trip to Leg falls back to its default
        // instance when unset, so a parameter with no details still produces references, keyed by
        // the default Leg's label.
        TrafficInfo trafficInfo =
            entry.details == null ? TrafficInfo.DEFAULT_INSTANCE : entry.details;
        Trip trip = trafficInfo.details == null ? Trip.DEFAULT_INSTANCE : trafficInfo.details;
        Leg leg = trip.route == null ? Leg.DEFAULT_INSTANCE : trip.route;
        String key = leg.label;
        // Two references share one label. The first points into the SAVES_ITEM corpus by string
        // index, and the second points at this list in SAVES_LIST by server id.
        ItemReference stringReference =
            new ItemReference(Corpus.SAVES_ITEM, ReferenceKind.STRING_INDEX, key, null);
        // Both references are marked not to be resolved during sync.
        stringReference.resolveOnSync = false;
        references.add(stringReference);
        ItemReference serverReference =
            new ItemReference(Corpus.SAVES_LIST, ReferenceKind.SERVER_ID, key, null);
        serverReference.resolveOnSync = false;
        references.add(serverReference);
      }
    }
    return references;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    return SyncMetrics.syncSavesListSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((EntityList) item).entity.parseValue(
        (dp) TrafficInfo.DEFAULT_INSTANCE.a(br.d, null),
        TrafficInfo.DEFAULT_INSTANCE)
        .G();
  }

  @Override
  public final ListItemBuilder parse(byte[] bytes) {
    return parseEntry(bytes);
  }
}
