/*
 * Orders location sharers first by sort group, then by reported time with the newest first.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.c.nh;

public final class StatusComparator extends nh {

  @Override
  public final int compare(Object obj, Object obj2) {
    LocationSharer locationSharer = (LocationSharer) obj;
    LocationSharer locationSharer2 = (LocationSharer) obj2;
    int group = getSortGroup(locationSharer);
    // Groups are shifted down by one before comparing; only their relative order matters.
    int i = group - 1;
    if (group == 0) {
      throw null;
    }
    int group2 = getSortGroup(locationSharer2);
    int i2 = group2 - 1;
    if (group2 == 0) {
      throw null;
    }
    if (i != i2) {
      return i < i2 ? -1 : 1;
    }
    long reportedAt2 = locationSharer2.getReportedAtMillis();
    long reportedAt = locationSharer.getReportedAtMillis();
    // Within the same group, the newer report sorts first; for example, obj reported at 200 and
    // obj2 at 100 gives -1.
    return reportedAt2 >= reportedAt ? reportedAt2 > reportedAt ? 1 : 0 : -1;
  }

  private static int getSortGroup(LocationSharer locationSharer) {
    // Group 1 has a location origin and is expired, 2 has an origin and is not expired, 3 has none
    // and is expired, and 4 has none and is not expired.
    return locationSharer.getLocationOrigin() != null ? locationSharer.isExpired() ? SortGroupConstants.FIRST : SortGroupConstants.SECOND : locationSharer.isExpired() ? SortGroupConstants.THIRD : SortGroupConstants.FOURTH;
  }
}
