/*
 * Sorts PlaceVisitSummary objects newest first by their timing timestamp.
 */
package com.google.android.apps.gmm.base.placedata;

import java.util.Comparator;

/** Orders visit summaries by descending timing timestamp */
final class VisitsComparator implements Comparator {

  @Override
  public int compare(Object o1, Object o2) {
    PlaceVisitSummary first = (PlaceVisitSummary) o1;
    PlaceVisitSummary second = (PlaceVisitSummary) o2;
    // If first is 200 and second is 100, this returns -1, so the later timestamp sorts ahead;
    // equal timestamps return 0.
    return (second.getTiming().timestamp >= first.getTiming().timestamp) ?
        ((second.getTiming().timestamp != first.getTiming().timestamp) ? 1 : 0) : -1;
  }

}
