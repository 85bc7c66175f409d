/*
 * Keeps a travel-mode entry only when every one of its parameter filters passes against the
 * parent's current parameters. An entry with no filters, such as DRIVE or TRANSIT, always passes,
 * because allMatch over an empty list is true.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

/** Keeps the travel mode entries whose parameter filters all pass. */
final class TravelModeFilter implements Predicate {
  private final TrafficToPlaceNotification parent;

  TravelModeFilter(TrafficToPlaceNotification parent) {
    this.parent = parent;
  }

  @Override
  public final boolean apply(Object travelModeEntry) {
    TravelModeEntry entry = (TravelModeEntry) travelModeEntry;
    return FluentIterable.from(entry.getParameterFilters())
        .allMatch(new ModeParamsFilter(this.parent));
  }
}
