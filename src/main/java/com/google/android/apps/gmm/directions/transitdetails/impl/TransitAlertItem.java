/*
 * Turns one service alert into a step-list item with a severity icon, the alert's headline and an
 * optional plural count of the other alerts, and builds a SegmentNoticeViewModelImpl to hold these
 * values. Subclasses supply the icon resource id, severity, headline and summary, and getIcon
 * wraps that id in a cached drawable.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepModel;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.routing2.trip.AlertSeverity;
import com.google.maps.routing2.Coordinates;

/**
 * An item displaying a service-alert icon on the main transit details card.
 */
public abstract class TransitAlertItem implements StepModel {

  /**
   * Create an item to display the most-important alert for
   * a |TripStep|.
   *
   * @param context context
   * @param alert alert
   * @param extraAlerts number of other alerts
   * @return new item
   */
  static TransitAlertItem create(final Context context, final Coordinates alert,
      final int extraAlerts) {

    // Bit 0 of this field decides whether the alert's severity picks the icon; when the bit is
    // clear, a fixed alert icon is used.
    final boolean hasKnownSeverity = (alert.p15PointFeatureInfo_ & 1) != 0;
    final int icon;
    final AlertSeverity severity = AlertSeverity.forNumber(alert.severity);
    if (hasKnownSeverity) {
      // forNumber returns null for an unrecognized severity number, which then falls back to
      // INFORMATION.
      icon = DrivingSideResolver.getSeverityIcon(severity == null ? AlertSeverity.INFORMATION : severity);
    } else {
      icon = R.drawable.ic_transit_alert01;
    }

    final String extraAlertText;
    // When extraAlerts is 0 or less, no count text is built; a value of 2 selects the plural form
    // for 2 and also formats 2 into the text.
    if (extraAlerts > 0) {
      Resources res = context.getResources();
      extraAlertText = res.getQuantityString(R.plurals.TRANSIT_PLUS_NUMBER_OF_ALERTS_TITLE,
          extraAlerts, extraAlerts);
    } else {
      extraAlertText = null;
    }
    final AlertSeverity severity1 = AlertSeverity.forNumber(alert.severity);
    // The severity is looked up again with the same INFORMATION fallback, so the stored severity
    // is set even when the icon came from the fixed branch.
    return new SegmentNoticeViewModelImpl(icon, severity1 == null ? AlertSeverity.INFORMATION : severity1,
        alert.headline, extraAlertText);
  }

  @Override
  public final DrawableValue getIcon() {
    return AndroidResource.cachedDrawable(getIconResId());
  }

  @Override
  public abstract AlertSeverity getSeverity();

  @Override
  public abstract String getHeadline();

  @f.a.a_2
  @Override
  public abstract String getExternalSummary();

  abstract int getIconResId();

}
