/*
 * Converts the TUTORIAL_HISTORY corpus between sync responses, stored bytes, entries and
 * references. itemsFromProto reads the StopList carried under oneof case 13 and builds an entry
 * from the ArrivalInfo of each stop whose accessibility maps to TWO. entriesFromProto reads the
 * response's top-level transfers, whatever the oneof case, and makes update-id references for
 * those whose cost type maps to TYPE_ONE or TYPE_FOUR. parse and serialize move ArrivalInfo bytes
 * through TutorialHistoryEntryBuilder and an entry's protoHolder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.maps.proto.AccessibilityEnum;
import com.google.maps.proto.ArrivalInfo;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.CostTypeUtil;
import com.google.maps.proto.Stop;
import com.google.maps.proto.StopList;
import com.google.maps.proto.Transfer;

import java.util.ArrayList;
import java.util.List;

public final class TutorialHistoryType extends Corpus {
  private static TutorialHistoryEntryBuilder parseEntry(byte[] bytes) {
    try {
      ArrivalInfo proto = bk.b(ArrivalInfo.DEFAULT_INSTANCE, bytes);
      return new TutorialHistoryEntryBuilder(proto);
    } catch (cf e) {
      // The same builder check applies here, so stored bytes whose arrival bit is unset raise
      // IllegalArgumentException rather than this wrapped exception.
      throw new RuntimeException(
          "Failed to parse raw data to a SyncTutorialHistoryEntry proto.", e);
    }
  }

  @Override
  public final CorpusType type() {
    return CorpusType.TUTORIAL_HISTORY;
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse proto) {
    List<ItemReference> references = new ArrayList<>();
    for (Transfer transfer : proto.items) {
      int kind = CostTypeUtil.forNumber(transfer.costType);
      // A mapped cost type of 0 counts as TYPE_THREE, which is skipped unless it equals TYPE_ONE
      // or TYPE_FOUR.
      if (kind == 0) {
        kind = CostTypeUtil.TYPE_THREE;
      }
      // A transfer is kept if its type is TYPE_ONE, or otherwise if the same mapping gives
      // TYPE_FOUR; every other type reaches continue.
      if (kind != CostTypeUtil.TYPE_ONE) {
        int kind1 = CostTypeUtil.forNumber(transfer.costType);
        if (kind1 == 0) {
          kind1 = CostTypeUtil.TYPE_THREE;
        }
        if (kind1 != CostTypeUtil.TYPE_FOUR) {
          continue;
        }
      }
      // Each reference carries only the transfer timestamp as its update id and no string key.
      ItemReference reference =
          new ItemReference(Corpus.TUTORIAL_HISTORY, ReferenceKind.UPDATE_ID, null, Long.valueOf(transfer.timestamp));
      references.add(reference);
    }
    return references;
  }

  @Override
  public final List<TutorialHistoryEntry> itemsFromProto(CorpusSyncResponse proto) {
    StopList response = proto.corpusSyncResponseCase == 13
        ? (StopList) proto.corpusSyncResponse
        : StopList.DEFAULT_INSTANCE;
    List<TutorialHistoryEntry> entryBuilders = new ArrayList<>();
    for (Stop entry : response.stops) {
      int kind = AccessibilityEnum.forNumber(entry.accessibility);
      // A mapped value of 0 is treated as ONE, so such stops are skipped unless ONE equals TWO.
      if (kind == 0) {
        kind = AccessibilityEnum.ONE;
      }
      if (kind == AccessibilityEnum.TWO) {
        // A stop without arrivalInfo falls back to the default ArrivalInfo, whose presence bits
        // are all unset. The builder constructor therefore throws IllegalArgumentException, which
        // ends the whole call.
        ArrivalInfo proto1 =
            entry.arrivalInfo == null ? ArrivalInfo.DEFAULT_INSTANCE : entry.arrivalInfo;
        entryBuilders.add(new TutorialHistoryEntryBuilder(proto1).build());
      }
    }
    return entryBuilders;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    return SyncMetrics.syncTutorialHistorySyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(ListItem item) {
    return ((TutorialHistoryEntry) item).protoHolder.parseValue(
        (dp) ArrivalInfo.DEFAULT_INSTANCE.a(br.d, null),
        ArrivalInfo.DEFAULT_INSTANCE)
        .G();
  }

  @Override
  public final ListItemBuilder parse(byte[] bytes) {
    return parseEntry(bytes);
  }

}
