/*
 * Builds a log event that carries a memory snapshot plus a sequence number and an optional parent
 * element. The constructor fixes a UserActionEvent whose durationMs is the default log level's
 * code, and populateLogEvent, after the superclass fills the builder, adds an impression batch,
 * reads the current MemorySnapshot and writes its totals into a MemoryStats message placed in the
 * event's photo log. Every message is built the same way: a builder from the type's default
 * instance, field writes each paired with a presence bit, then the built result stored into the
 * parent.
 */
package com.google.android.apps.gmm.analytics;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.BaseLogEvent;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.memorymonitor.MemorySnapshot;
import com.google.common.logging.Attachment;
import com.google.common.logging.AttachmentBuilder;
import com.google.common.logging.LogLevel;
import com.google.common.logging.UiElementValue;
import com.google.common.logging.proto.ImpressionBatch;
import com.google.common.logging.proto.ImpressionBatchBuilder;
import com.google.common.logging.proto.client.LogEvent;
import com.google.common.logging.proto.client.LogEventBuilder;
import com.google.common.logging.proto.client.MemoryStats;
import com.google.common.logging.proto.client.MemoryStatsBuilder;
import com.google.common.logging.proto.PhotoLogEvent;
import com.google.common.logging.proto.PhotoLogEventBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

public class MemoryStatsEvent extends BaseLogEvent {
  @f.a.a_2
  private final UiElementValue logicalParent;
  private final int sequenceId;

  /**
   * id becomes the impression batch's sequenceNumber; logicalParent may be null, in which case no
   * attachment is added.
   */
  public MemoryStatsEvent(int id, Clock clock, @f.a.a_2 UiElementValue logicalParent) {
    super(clock);
    this.logicalParent = logicalParent;
    this.sequenceId = id;
    UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    int durationMs = LogLevel.defaultLevel.code;
    userActionEventBuilder.G();
    UserActionEvent message = (UserActionEvent) userActionEventBuilder.b_3;
    message.flags |= 64;
    message.durationMs = durationMs;
    // Written to the inherited userActionEvent field, with flag 64 marking durationMs as set.
    this.userActionEvent = (UserActionEvent) userActionEventBuilder.L();
  }

  @Override
  protected final synchronized void populateLogEvent(LogEventBuilder builder) {
    super.populateLogEvent(builder);
    ImpressionBatchBuilder impressionBatchBuilder = (ImpressionBatchBuilder) ImpressionBatch.DEFAULT_INSTANCE.a(br.e, null);
    // sequenceNumber is set with flag bit 1 for any id, including 0 or negative values.
    int i = this.sequenceId;
    impressionBatchBuilder.G();
    ImpressionBatch impressionBatch = (ImpressionBatch) impressionBatchBuilder.b_3;
    impressionBatch.flags |= 1;
    impressionBatch.sequenceNumber = i;
    UiElementValue logicalParent = this.logicalParent;
    // Only a non-null parent adds an Attachment holding its UI element code to the batch's
    // elements list.
    if (logicalParent != null) {
      int uiElementCode = logicalParent.getCode();
      AttachmentBuilder attachmentBuilder = (AttachmentBuilder) Attachment.DEFAULT_INSTANCE.a(br.e, null);
      attachmentBuilder.G();
      Attachment attachment = (Attachment) attachmentBuilder.b_3;
      attachment.bitField0 |= 1;
      attachment.uiElementCode = uiElementCode;
      Attachment attachment2 = (Attachment) attachmentBuilder.L();
      impressionBatchBuilder.G();
      ImpressionBatch message = (ImpressionBatch) impressionBatchBuilder.b_3;
      if (attachment2 == null) {
        throw new NullPointerException();
      }
      if (!message.elements.a()) {
        message.elements = bk.a(message.elements);
      }
      message.elements.add(attachment2);
    }
    builder.G();
    LogEvent logEvent = (LogEvent) builder.b_3;
    logEvent.impressions = (ImpressionBatch) impressionBatchBuilder.L();
    // Bit 16384 marks the impressions field as present on the log event.
    logEvent.bitField0 |= 16384;
    // Heap sizes are reported in kilobytes, clamped to the int range.
    MemorySnapshot snapshot = MemorySnapshot.current();
    snapshot.toString();
    // Total bytes are only floored at 0, not converted; the heaps are divided by 1024 and rounded,
    // so 1,536 bytes gives 2 KB and 1,535 gives 1 KB.
    long totalBytes = Math.max(0L, snapshot.totalBytes);
    long javaHeapKb = Math.max(0L, Math.min(2147483647L, Math.round(snapshot.javaHeapBytes / 1024.0)));
    long nativeHeapKb = Math.max(0L, Math.min(2147483647L, Math.round(snapshot.nativeHeapBytes / 1024.0)));
    MemoryStatsBuilder memoryStatsBuilder = (MemoryStatsBuilder) MemoryStats.DEFAULT_INSTANCE.a(br.e, null);
    memoryStatsBuilder.G();
    MemoryStats memoryStats = (MemoryStats) memoryStatsBuilder.b_3;
    memoryStats.bitField0 |= 1;
    memoryStats.totalBytes = totalBytes;
    memoryStatsBuilder.G();
    memoryStats = (MemoryStats) memoryStatsBuilder.b_3;
    memoryStats.bitField0 |= 4;
    // The casts are exact because both values were already clamped to 0..2147483647.
    memoryStats.javaHeapKb = (int) javaHeapKb;
    memoryStatsBuilder.G();
    memoryStats = (MemoryStats) memoryStatsBuilder.b_3;
    memoryStats.bitField0 |= 2;
    memoryStats.nativeHeapKb = (int) nativeHeapKb;
    MemoryStats memoryStats2 = (MemoryStats) memoryStatsBuilder.L();
    LogEvent logEvent2 = (LogEvent) builder.b_3;
    PhotoLogEventBuilder photoLogEventBuilder;
    // Bit 64 says a photo log is already present; its fields are then kept and only photoSource
    // and bit 128 of eventStatus are added, otherwise a fresh photo log is started.
    if ((logEvent2.bitField0 & 64) == 64) {
      PhotoLogEvent photoLogEvent = logEvent2.photoLog;
      if ((photoLogEvent == null ? PhotoLogEvent.DEFAULT_INSTANCE : photoLogEvent) != null) {
        // Starts from a copy of the photo log already set on the event.
        bk existing = ((LogEvent) builder.b_3).photoLog;
        if (existing == null) {
          existing = PhotoLogEvent.DEFAULT_INSTANCE;
        }
        bl copyBuilder = (bl) existing.a(br.e, null);
        copyBuilder.G();
        bk instance = copyBuilder.b_3;
        ds.a.a(instance.getClass()).b(instance, existing);
        photoLogEventBuilder = (PhotoLogEventBuilder) copyBuilder;
      } else {
        photoLogEventBuilder = (PhotoLogEventBuilder) PhotoLogEvent.DEFAULT_INSTANCE.a(br.e, null);
      }
    } else {
      photoLogEventBuilder = (PhotoLogEventBuilder) PhotoLogEvent.DEFAULT_INSTANCE.a(br.e, null);
    }
    photoLogEventBuilder.G();
    PhotoLogEvent photoLogEvent2 = (PhotoLogEvent) photoLogEventBuilder.b_3;
    if (memoryStats2 == null) {
      throw new NullPointerException();
    }
    photoLogEvent2.photoSource = memoryStats2;
    photoLogEvent2.eventStatus |= 128;
    builder.G();
    LogEvent logEvent3 = (LogEvent) builder.b_3;
    // Replaces the photo log and sets bit 64, so the memory stats end up as the photo log's
    // photoSource.
    logEvent3.photoLog = (PhotoLogEvent) photoLogEventBuilder.L();
    logEvent3.bitField0 |= 64;
  }
}
