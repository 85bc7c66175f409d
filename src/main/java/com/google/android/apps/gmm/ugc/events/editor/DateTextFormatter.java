/*
 * Formats a stored date-time value as date text, as time text, or as a range whose end may be
 * null.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.maps.entity.RedeemRequest;

public interface DateTextFormatter {
  String formatDate(RedeemRequest value);

  String formatTime(RedeemRequest value);

  String formatRange(RedeemRequest start, @f.a.a_2 RedeemRequest end);
}
