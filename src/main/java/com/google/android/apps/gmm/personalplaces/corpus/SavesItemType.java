/*
 * Converts the SAVES_ITEM corpus between sync responses, stored bytes, saved items and references.
 * itemsFromProto and entriesFromProto both read the FeatureSyncList carried under oneof case 19
 * and classify each feature by FeatureKind. LINE features become SavedItem objects built from
 * their PlaceEntry geometry. AREA features become server-id references keyed by SavedItem.toKey of
 * that geometry. parse builds a SavedItemBuilder from stored PlaceEntry bytes, and serialize reads
 * the PlaceEntry back out of an item's item holder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.FeatureEntry;
import com.google.maps.proto.FeatureKind;
import com.google.maps.proto.FeatureSyncList;
import com.google.maps.proto.PlaceEntry;

import java.util.ArrayList;
import java.util.List;

public final class SavesItemType extends Corpus {
  private static SavedItemBuilder parseEntry(byte[] bytes) {
    try {
      PlaceEntry proto = bk.b(PlaceEntry.DEFAULT_INSTANCE, bytes);
      return new SavedItemBuilder(proto);
    } catch (cf e) {
      // A stored entry that cannot be parsed raises an unchecked exception to the caller of parse.
      throw new RuntimeException("Failed to parse raw data to a proto.", e);
    }
  }

  @Override
  public final CorpusType type() {
    return CorpusType.SAVES_ITEM;
  }

  @Override
  public final List<SavedItem> itemsFromProto(CorpusSyncResponse proto) {
    // Any other oneof case falls back to the default list, so the loop below adds nothing.
    FeatureSyncList response = proto.corpusSyncResponseCase == 19
        ? (FeatureSyncList) proto.corpusSyncResponse
        : FeatureSyncList.DEFAULT_INSTANCE;
    List<SavedItem> entryBuilders = new ArrayList<>();
    for (FeatureEntry entry : response.features) {
      // The kind comes from each entry's value field.
      int kind = FeatureKind.forNumber(entry.value);
      // A result of 0 is replaced by POINT, so it is classified exactly like a POINT feature and
      // passes neither the LINE nor the AREA test unless POINT equals one of them.
      if (kind == 0) {
        kind = FeatureKind.POINT;
      }
      if (kind == FeatureKind.LINE) {
        // A missing geometry becomes the default PlaceEntry, so each LINE feature still adds one
        // item.
        PlaceEntry entityList = entry.geometry == null ? PlaceEntry.DEFAULT_INSTANCE : entry.geometry;
        entryBuilders.add((SavedItem) new SavedItemBuilder(entityList).build());
      }
    }
    return entryBuilders;
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    // This reads the same response as itemsFromProto, but it applies its own kind test, so each
    // feature is judged independently by the two methods.
    FeatureSyncList response = proto.corpusSyncResponseCase == 19
        ? (FeatureSyncList) proto.corpusSyncResponse
        : FeatureSyncList.DEFAULT_INSTANCE;
    List<ItemReference> references = new ArrayList<>();
    for (FeatureEntry entry : response.features) {
      int kind = FeatureKind.forNumber(entry.value);
      if (kind == 0) {
        kind = FeatureKind.POINT;
      }
      if (kind == FeatureKind.AREA) {
        // The key is derived from the geometry with the same toKey used for saved items, so a
        // reference matches the item built from that geometry.
        String key =
            SavedItem
            .toKey(entry.geometry == null ? PlaceEntry.DEFAULT_INSTANCE : entry.geometry);
        // The reference targets the SAVES_ITEM corpus by server id and carries no numeric id.
        ItemReference reference =
            new ItemReference(Corpus.SAVES_ITEM, ReferenceKind.SERVER_ID, key, null);
        references.add(reference);
      }
    }
    return references;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    return SyncMetrics.syncSavesItemSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((SavedItem) item).item.parseValue(
        (dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null),
        PlaceEntry.DEFAULT_INSTANCE)
        .G();
  }

  @Override
  public final ListItemBuilder parse(byte[] bytes) {
    return parseEntry(bytes);
  }
}
