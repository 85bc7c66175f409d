/*
 * Builds the ArrivalInfo behind a TutorialHistoryEntry. It can start from a RoadSegment schedule,
 * from an existing entry, or from a synced or stored ArrivalInfo. The schedule constructor fills a
 * TimeStamp with the schedule's millisecond timestamp and tutorial type, then attaches it together
 * with the schedule itself. build derives the entry key from the arrival stamp on every call, so
 * the key follows the proto's current arrival.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.maps.proto.ArrivalInfo;
import com.google.maps.proto.ArrivalInfoBuilder;
import com.google.maps.proto.TimeStamp;
import com.google.maps.proto.TimeStampBuilder;
import com.google.maps.entity.RoadSegment;
import com.google.maps.entity.TutorialType;

public final class TutorialHistoryEntryBuilder extends ListItemBuilder {
  public final ArrivalInfoBuilder proto;

  public TutorialHistoryEntryBuilder(RoadSegment schedule) {
    super(ListItem.DEFAULT_TYPE, ListItem.DEFAULT_SOURCE);
    // Starting from a fresh builder of the default message, the steps below set each field and its
    // presence bit by hand.
    proto = (ArrivalInfoBuilder)
        ArrivalInfo.DEFAULT_INSTANCE.a(br.e, null);
    ArrivalInfoBuilder builder = proto;
    TimeStampBuilder arrivalBuilder =
        (TimeStampBuilder) TimeStamp.DEFAULT_INSTANCE.a(br.e, null);
    long timestamp = schedule.timestampMillis;
    arrivalBuilder.G();
    TimeStamp arrivalBuilder1 = (TimeStamp) arrivalBuilder.b_3;
    // Bit 1 records that timestamp is present and bit 2 records that count is present, so both
    // bits are set whenever this constructor runs.
    arrivalBuilder1.flags |= 1;
    arrivalBuilder1.timestamp = timestamp;
    TutorialType tutorialType = TutorialType.fromNumber(schedule.status);
    // A status number with no matching TutorialType is stored as UNKNOWN_TUTORIAL_TYPE's value
    // rather than failing.
    tutorialType = tutorialType == null ? TutorialType.UNKNOWN_TUTORIAL_TYPE : tutorialType;
    arrivalBuilder.G();
    TimeStamp arrivalBuilder3 = (TimeStamp) arrivalBuilder.b_3;
    if (tutorialType == null) {
      throw new NullPointerException();
    }
    arrivalBuilder3.flags = 2 | arrivalBuilder3.flags;
    arrivalBuilder3.count = tutorialType.value;
    builder.G();
    ArrivalInfo proto1 = (ArrivalInfo) builder.b_3;
    proto1.arrival = (TimeStamp) arrivalBuilder.L();
    // Setting bit 1 here marks the arrival as present, which is exactly what the ArrivalInfo
    // constructor requires, so protos built here pass its check when read back.
    proto1.flags |= 1;
    ArrivalInfoBuilder proto2 = proto;
    proto2.G();
    ArrivalInfo proto3 = (ArrivalInfo) proto2.b_3;
    if (schedule == null) {
      throw new NullPointerException();
    }
    proto3.schedule = schedule;
    // Bit 2 marks the schedule as present.
    proto3.flags |= 2;
  }

  /**
   * The builder starts from the proto stored in the entry's holder and merges it into a new
   * builder, so edits do not change the existing entry's message.
   */
  public TutorialHistoryEntryBuilder(TutorialHistoryEntry entry) {
    super(entry);
    ArrivalInfo proto = (ArrivalInfo) entry.protoHolder.parseValue(
        (dp) ArrivalInfo.DEFAULT_INSTANCE.a(br.d, null), ArrivalInfo.DEFAULT_INSTANCE);
    bl builder = (bl) proto.a(br.e, null);
    builder.G();
    bk message1 = builder.b_3;
    ds.a.a(message1.getClass()).b(message1, proto);
    this.proto = (ArrivalInfoBuilder) builder;
  }

  public TutorialHistoryEntryBuilder(ArrivalInfo proto) {
    super(ListItem.DEFAULT_TYPE, ListItem.DEFAULT_SOURCE);
    // Bit 1 is the arrival presence bit, which serves as the entry's id, since build derives the
    // key from the arrival field.
    if ((proto.flags & 1) == 0) {
      throw new IllegalArgumentException(String.valueOf(" Cannot build a TutorialHistoryEntry from a SyncTutorialHistoryEntry without an id field."));
    }
    bl builder = (bl) proto.a(br.e, null);
    builder.G();
    bk message1 = builder.b_3;
    // The incoming proto is merged into a new builder, so later edits through this builder do not
    // alter the caller's message.
    ds.a.a(message1.getClass()).b(message1, proto);
    this.proto = (ArrivalInfoBuilder) builder;
  }

  @Override
  public final TutorialHistoryEntry build() {
    // The key is recomputed on every build from the current arrival field, before the entry is
    // constructed from this builder.
    key = TutorialHistoryEntry.toBase64((ArrivalInfo) proto.L());
    return new TutorialHistoryEntry(this);
  }
}
