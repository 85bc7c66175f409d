/*
 * Orders TransitSnapshot objects by the score of their payload, ascending. Kind 2 reads the
 * TransitTimeRange score, kind 1 the TransitTripUpdate score, and any other kind the score of the
 * TransitTripUpdate default instance.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.transit.proto.TransitSnapshot;
import com.google.android.apps.gmm.transit.proto.TransitTimeRange;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdate;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    // The comparator is raw, so arguments that are not TransitSnapshot instances throw
    // ClassCastException here.
    TransitSnapshot alert1 = (TransitSnapshot) first;
    TransitSnapshot alert2 = (TransitSnapshot) second;
    int kind1 = alert1.kind;
    float alert1Score = kind1 != 2
        ? (kind1 == 1 ? (TransitTripUpdate) alert1.payload : TransitTripUpdate.DEFAULT_INSTANCE).score
        : (kind1 == 2 ? (TransitTimeRange) alert1.payload : TransitTimeRange.DEFAULT_INSTANCE).score;
    int kind2 = alert2.kind;
    // Float.compare gives a total order: equal scores return 0 and NaN sorts after every number.
    // Example: 0.3 against 0.8 is negative, placing the first snapshot earlier.
    return Float.compare(alert1Score,
        kind2 != 2
            ? (kind2 == 1 ? (TransitTripUpdate) alert2.payload : TransitTripUpdate.DEFAULT_INSTANCE).score
            : (kind2 == 2 ? (TransitTimeRange) alert2.payload : TransitTimeRange.DEFAULT_INSTANCE).score);
  }
}
