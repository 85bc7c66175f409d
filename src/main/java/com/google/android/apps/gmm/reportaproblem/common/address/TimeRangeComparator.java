/*
 * Compares time ranges by start hour and then start minute; end times take no part in the order.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.common.c.bx;

import java.util.Comparator;

final class TimeRangeComparator implements Comparator<TimeRange> {
  @Override
  public int compare(TimeRange a, TimeRange b) {
    return bx.a.a(a.getStartHour(), b.getStartHour()).a(a.getStartMinute(), b.getStartMinute()).a();
  }
}
