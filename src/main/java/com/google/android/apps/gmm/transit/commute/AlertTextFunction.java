/*
 * Turns a Long alert id into display text by looking the alert up in alertsById and passing its
 * headline and title to TransitAlertHelper.formatHeadlineAndText.
 */
package com.google.android.apps.gmm.transit.commute;

import com.google.common.a.ao;
import com.google.maps.gmm.proto2.DisruptionAlert;

import java.util.Map;

/**
 * Function that converts an alert id (as a Long) to alert text.
 */
final class AlertTextFunction implements ao {
  private final TransitAlertHelper disruptionHelper;
  private final Map alertsById;

  @Override
  public final Object a(Object obj) {
    TransitAlertHelper transitAlertHelper = this.disruptionHelper;
    DisruptionAlert disruptionAlert = (DisruptionAlert) this.alertsById.get((Long) obj);
    // An id missing from alertsById, or mapped to null, fails here with NullPointerException
    // rather than being skipped.
    if (disruptionAlert == null) {
      throw new NullPointerException();
    }
    return transitAlertHelper.formatHeadlineAndText(disruptionAlert.headline, disruptionAlert.title);
  }

  AlertTextFunction(TransitAlertHelper transitAlertHelper, Map map) {
    this.disruptionHelper = transitAlertHelper;
    this.alertsById = map;
  }
}
