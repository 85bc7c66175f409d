/*
 * Turns a non-null Long into a RepeatedRecord builder whose duration field holds that value and is
 * flagged as set. The class has no state, so the single shared INSTANCE can be passed wherever an
 * ao function from Long to builder is expected.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.ag.br;
import com.google.common.a.ao;
import com.google.maps.entity.RepeatedRecord;
import com.google.maps.entity.RepeatedRecordBuilder;

final class LongToProtoFunction implements ao<Long, RepeatedRecordBuilder> {
  private LongToProtoFunction() { }

  public static final ao<Long, RepeatedRecordBuilder> INSTANCE = new LongToProtoFunction();

  @Override public final RepeatedRecordBuilder a(Long longValue) {
    RepeatedRecordBuilder builder =
        (RepeatedRecordBuilder) RepeatedRecord.DEFAULT_INSTANCE.a(br.e, null);
    // A null input throws here, so the freshly created builder is dropped rather than returned
    // without a duration.
    if (longValue == null) {
      throw new NullPointerException();
    }
    builder.G();
    RepeatedRecord record = (RepeatedRecord) builder.b_3;
    // Sets the lowest presence bit so the duration counts as explicitly set, even when the value
    // is zero.
    record.bitField0_ |= 1;
    record.duration = longValue;
    return builder;
  }
}
