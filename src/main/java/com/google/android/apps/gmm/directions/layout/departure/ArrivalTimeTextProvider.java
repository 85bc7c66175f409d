/*
 * Builds the spoken arrival-time description: it asks a wrapped provider for a value and casts it
 * to ah. It formats that value as a time of day and inserts it into a string resource.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

import org.b.a.ah;

/**
 * Provides the content description of an arrival time.
 */
final class ArrivalTimeTextProvider implements ad {

  /**
   * Queried on every call; its value must be an ah or null, or the cast throws ClassCastException.
   */
  private final ad timeSource;

  ArrivalTimeTextProvider(ad timeSource) {
    this.timeSource = timeSource;
  }

  @Override
  @f.a.a_2
  public Object a(di container, Context context) {
    ah arrivalTime = (ah) timeSource.a(container, context);
    // A null value from the source yields null, so no description is produced.
    if (arrivalTime == null) {
      return null;
    }

    // Integer division by 1000 gives the seconds value passed to formatTimeOfDay, e.g. 1500
    // becomes 1.
    long arrivalTimeSeconds = org.b.a.n.e(arrivalTime.c()).b / 1000L;
    return context.getString(R.string.TRANSIT_DESTINATION_ARRIVAL_TIME_CONTENT_DESCRIPTION,
        TimeFormatter.formatTimeOfDay(context, arrivalTimeSeconds));
  }
}
