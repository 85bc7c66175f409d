/*
 * Formats one alert map entry as text by passing the alert's headline and title, plus whatever
 * linesById holds under the same alert id, to TransitAlertHelper.formatHeadlineLinesAndText.
 */
package com.google.android.apps.gmm.transit.commute;

import com.google.common.a.ao;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.maps.gmm.proto2.DisruptionAlert;

import java.util.Map;

/**
 * Function that converts an alert entry to text.
 */
final class AlertEntryFunction implements ao {
  private final TransitAlertHelper disruptionHelper;
  private final ge linesById;

  @Override
  public final Object a(Object obj) {
    TransitAlertHelper helper = this.disruptionHelper;
    ge lines = this.linesById;
    // The entry's key must be a Long and its value a DisruptionAlert, or these casts throw
    // ClassCastException.
    Map.Entry entry = (Map.Entry) obj;
    Long alertId = (Long) entry.getKey();
    DisruptionAlert disruptionAlert = (DisruptionAlert) entry.getValue();
    gb alertLines = (gb) lines.a(alertId);
    return helper.formatHeadlineLinesAndText(disruptionAlert.headline,
        alertLines, disruptionAlert.title);
  }

  AlertEntryFunction(TransitAlertHelper helper, ge lines) {
    this.disruptionHelper = helper;
    this.linesById = lines;
  }
}
