/*
 * Package-private builder for SpanRecord, starting from SpanRecord.DEFAULT_INSTANCE.
 */
package com.google.trace.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SpanRecordBuilder extends bl<SpanRecord, SpanRecordBuilder>
      implements dh {
  SpanRecordBuilder()
  { super(SpanRecord.DEFAULT_INSTANCE); }
	
}
