package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.merge;

import com.google.common.base.Predicate;
import com.google.maps.fuel.DayType;
import com.google.maps.fuel.TransitSchedule;

/** Filters only scalable attribute that are eligible to be shown */
final class EligibleAttributePredicate implements Predicate<TransitSchedule> {

  /**
   * Passes only if flag bits 2, 4 and 16 are all set, the day type is STANDARD, the exception has
   * flag bit 2, and the location has a content tag.
   */
  @Override
  public boolean apply(TransitSchedule attribute) {
    int flags = attribute.getFlags();
    // Predicate: Is a scalable attribute schedule that has all required fields
    return (flags & 2) == 2
        && (flags & 4) == 4
        && DayType.STANDARD == attribute.getTimeWindow().getDayType()
        && (attribute.getTimeWindow().getException().getFlags() & 2) == 2
        && (attribute.getFlags() & 16) == 16
        && attribute.getLocation().hasContentTag();
  }
}
