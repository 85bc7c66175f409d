package com.google.android.apps.gmm.reportaproblem.common.address;

/**
 * Predicate that is true for rows that are not open 24 hours, including rows with no hours.
 */
final class UncompletedFilter implements com.google.common.a.bi {
  @Override
  public boolean a(Object entry) {
    return !((BusinessHoursItem) entry).isSelected();
  }
}
