/*
 * Adapts sharing operations to a snapshot store. Each stored entry is a byte string holding one
 * serialized Update, and the terminal value is a LocationSharingIndex. fromProtos parses entries
 * into operations, toProtos writes them back, and createTerminal replays the operations in list
 * order over an optional base snapshot.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dp;
import com.google.android.apps.gmm.locationsharing.api.SharingItem;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.proto.Update;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

public final class ShareListConverter implements
    SnapshotAdapter<TimedSharingOp, SharedLocationsList, SharingItem> {

  @f.b.a_2
  public ShareListConverter() {
  }

  @Override
  public List<TimedSharingOp> fromProtos(List<com.google.ag.q> list) {
    com.google.common.c.eo<TimedSharingOp> parsed = en.g();
    // Entries whose payload case is not recognized are skipped, so the result can be shorter than
    // the input; malformed bytes fail the whole call.
    for (com.google.ag.q bytes : list) {
      com.google.common.base.Optional<TimedSharingOp> result = parseEntry(bytes);
      if (result.isPresent()) {
        parsed.b(result.get());
      }
    }
    return parsed.a();
  }

  @Override
  public List<com.google.ag.q> toProtos(List<TimedSharingOp> content) {
    com.google.common.c.eo<com.google.ag.q> serialized = en.g();
    for (TimedSharingOp op : content) {
      // Each operation picks its own payload case in toProto, and that case must match the
      // dispatch in parseEntry for the entry to be read back.
      serialized.b(op.toProto().F());
    }
    return serialized.a();
  }

  @Override
  public List<TimedSharingOp> normalize(List<TimedSharingOp> events) {
    // Returns the list unchanged, with no sorting or deduplication, so createTerminal sees events
    // exactly as stored.
    return events;
  }

  @Override
  public dp<SharedLocationsList> getParser() {
    return (dp<SharedLocationsList>) SharedLocationsList.DEFAULT_INSTANCE
        .a(com.google.ag.br.d, null);
  }

  private static com.google.common.base.Optional<TimedSharingOp> parseEntry(com.google.ag.q parsed) {
    try {
      Update update = com.google.ag.bk.a(Update.DEFAULT_INSTANCE, parsed);

      // the payload case tells which operation was stored
      if (update.payloadCase == 2) {
        return com.google.common.base.Optional.of(LocationShare.fromProto(update));
      } else if (update.payloadCase == 3) {
        return com.google.common.base.Optional.of(GaiaTargetUpdate.fromProto(update));
      } else if (update.payloadCase == 4) {
        return com.google.common.base.Optional.of(StringSetSharingOp.fromProto(update));
      } else {
        // Cases other than 2, 3 and 4 give absent, which fromProtos drops without error.
        return (com.google.common.base.Optional) com.google.common.base.Optional.absent();
      }


    } catch (com.google.ag.cf e) {
      // A cf raised while reading the bytes becomes IllegalArgumentException, which aborts
      // fromProtos for the whole list.
      throw new IllegalArgumentException(e);
    }
  }


  @Override
  public SharingItem createTerminal(com.google.common.base.Optional<SharedLocationsList> snapshot,
      List<TimedSharingOp> events) {
    // With no snapshot, the replay starts from the default empty list.
    SharedLocationsList initial = snapshot
        .or(SharedLocationsList.DEFAULT_INSTANCE);
    // Order matters: each LocationShare drops earlier entries for its person before adding it
    // again, so with two such ops for the same person the later one decides which list holds them.
    for (TimedSharingOp op : events) {
      initial = op.mergeInto(initial);
    }
    return new LocationSharingIndex(initial);
  }
}
