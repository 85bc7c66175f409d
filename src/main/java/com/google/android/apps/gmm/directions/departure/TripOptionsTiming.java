package com.google.android.apps.gmm.directions.departure;

import com.google.au.proto.TripOptions;
import com.google.maps.model.entity.routing.TimeReference;

/**
 * The timing category of trip options: no departure time, a departure time taken as given (the
 * default time reference), or a departure time under another time reference.
 */
enum TripOptionsTiming {
  NO_TIME,
  FIXED_TIME,
  OTHER_TIME;

  /** 4 is the departure-time presence bit of the trip options. */
  static TripOptionsTiming fromTripOptions(TripOptions options) {
    if ((options.bits & 4) == 0) {
      return NO_TIME;
    }
    return TimeReference.forNumber(options.timeReference) == TimeReference.DEFAULT
        ? FIXED_TIME
        : OTHER_TIME;
  }
}
