/*
 * Orders location sharers by reported time, newest first: compare returns -1 when the first
 * reported later, 1 when it reported earlier, and 0 when the times are equal.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.c.nh;

public final class TimestampComparator extends nh {

  @Override
  public final int compare(Object obj, Object obj2) {
    LocationSharer locationSharer = (LocationSharer) obj;
    long reportedAt2 = ((LocationSharer) obj2).getReportedAtMillis();
    long reportedAt = locationSharer.getReportedAtMillis();
    return reportedAt2 >= reportedAt ? reportedAt2 <= reportedAt ? 0 : 1 : -1;
  }
}
