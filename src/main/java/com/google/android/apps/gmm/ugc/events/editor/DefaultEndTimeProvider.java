package com.google.android.apps.gmm.ugc.events.editor;

import com.google.ag.ds;
import com.google.maps.entity.RedeemRequest;
import com.google.maps.entity.RedeemRequestBuilder;

import javax.annotation.Nullable;

/**
 * Default provider for the end time field time.
 *
 * Determines what the default value should be for the field by checking if a start time is set,
 * and then returning a default end time derived from the start time set.
 */
final class DefaultEndTimeProvider implements DefaultDateSource {

  private final EventDateTimeEditor editor;

  private final DefaultDateTimeProvider formParams;

  DefaultEndTimeProvider(EventDateTimeEditor editor, DefaultDateTimeProvider formParams) {
    this.editor = editor;
    this.formParams = formParams;
  }

  /**
   * With no start set, the end default is the same as the form's start default.
   */
  @Override
  public final RedeemRequest getDefault() {
    @Nullable final RedeemRequest startDate = editor.startField.getTime();
    RedeemRequest defaultEnd;
    if (startDate == null) {
      defaultEnd = formParams.defaultDateTime();
    } else {
      // Copy the start time into a new builder.
      com.google.ag.bl builder = (com.google.ag.bl) startDate.a(com.google.ag.br.e, null);
      builder.G();
      com.google.ag.bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, startDate);
      RedeemRequestBuilder endBuilder = (RedeemRequestBuilder) builder;
      // Three hours after the start, clamped to the last hour of the day.
      int hour = Math.min(startDate.offset + 3, 23);
      endBuilder.G();
      RedeemRequest endInstance = (RedeemRequest) endBuilder.b_3;
      // Bit 8 must be set together with offset, or isStartAtOrAfterEnd treats the end as lacking an
      // hour and skips the comparison.
      endInstance.mode |= 8;
      endInstance.offset = hour;
      defaultEnd = (RedeemRequest) (com.google.ag.bk) endBuilder.L();
    }
    return defaultEnd;
  }
}
