/*
 * Turns each axis key into a tick label: the key's time in seconds formatted as a short clock
 * time, or an empty string when the key has no time text. The result has one entry per input, in
 * the same order.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.libraries.aplos.chart.common.axis.TickFormatter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.maps.transit.model.TransitItemData;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class TimeAxisLabelFormatter implements TickFormatter<TransitItemKey> {
  private final Context context;

  TimeAxisLabelFormatter(Context context) {
    this.context = context;
  }

  @Override
  public List<String> formatValues(List<TransitItemKey> values) {
    List<String> ret = Lists.newArrayListWithCapacity(values.size());
    for (TransitItemKey transitItem : values) {
      TransitItemData data = transitItem.transitData;
      String label;
      // Only the presence of timeText is checked; the label itself is built from timeSeconds.
      if (Strings.isNullOrEmpty(data.timeText)) {
        label = "";
      } else {
        // Seconds become milliseconds for DateUtils, and the flags ask for the time only,
        // abbreviated, with numeric noon and midnight.
        label = android.text.format.DateUtils.formatDateTime(
            context, TimeUnit.SECONDS.toMillis(data.timeSeconds),
            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON
                | DateUtils.FORMAT_NO_MIDNIGHT | DateUtils.FORMAT_ABBREV_TIME);
      }
      ret.add(label);
    }
    return ret;
  }
}
