/*
 * Log event that replays a stored bwb request shifted by a fixed offset. The base event gets the
 * request's h entry, or cr.a when h is absent. Elapsed time and the entry's g field (bit 0x80)
 * both carry offsetMillis.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.bk;
import com.google.ag.ds;
import com.google.au.proto.bwb;
import com.google.au.proto.bwc;
import com.google.common.logging.proto.cr;
import com.google.common.logging.proto.cs;

public final class TimeOffsetEvent extends BaseLogEvent {
  private final long offsetMillis;
  private final bwb request;

  public TimeOffsetEvent(com.google.android.libraries.d.a_2 clock, bwb request, long offsetMillis) {
    super(clock, (request.h == null ? cr.a : request.h));
    this.request = request;
    this.offsetMillis = offsetMillis;
  }

  @Override
  public final long getElapsedMillis() {
    // Example: a base of 1000 ms with an offset of 250 gives 1250.
    return super.getElapsedMillis() + offsetMillis;
  }

  @Override
  protected final synchronized void populate(bwc builder) {
    bwb request = this.request;
    builder.G();
    bk message = builder.b_3;
    // Merges the stored request into the message being built.
    ds.a.a(message.getClass()).b(message, request);
    // Runs after the merge, so the base class writes on top of the merged request fields.
    super.populate(builder);
  }

  @Override
  protected final synchronized void populateEntry(cs entryBuilder) {
    super.populateEntry(entryBuilder);
    long l = this.offsetMillis;
    entryBuilder.G();
    cr entry = (cr)entryBuilder.b_3;
    entry.e |= 0x80;
    entry.g = l;
  }
}
