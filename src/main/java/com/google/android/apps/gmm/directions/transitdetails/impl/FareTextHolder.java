/*
 * Produces a fixed piece of text for a trip leg. fromLeg walks from routeDetails to timeDetails to
 * timeInfo and substitutes each proto's default instance wherever a level is null, so
 * TimeFormatter.format always receives a non-null TimeInfo. The formatted text is computed once,
 * stored, and returned unchanged by getFareText, which may still yield null.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.FareTextViewModel;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.api.directions.TimeDetails;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TripInfoProto;

import javax.annotation.Nullable;

/**
 * Supply the static fare text.
 */
public final class FareTextHolder implements FareTextViewModel {

  @Nullable
  private final CharSequence fareText;

  public static FareTextHolder fromLeg(TripInfoProto tripLeg, Context context) {
    TimeDetails timeDetails = (tripLeg.routeDetails == null
        ? RouteDetails.DEFAULT_INSTANCE : tripLeg.routeDetails).timeDetails;
    TimeInfo timeStamp = (timeDetails == null ? TimeDetails.DEFAULT_INSTANCE : timeDetails).timeInfo;
    TimeInfo timeInfo = timeStamp == null ? TimeInfo.DEFAULT_INSTANCE : timeStamp;
    return new FareTextHolder(TimeFormatter.format(context, timeInfo));
  }

  /**
   * Private, so fromLeg is the only way to create an instance in this code.
   */
  private FareTextHolder(@Nullable CharSequence fareText) {
    this.fareText = fareText;
  }

  @Override
  @Nullable
  public CharSequence getFareText() {
    return fareText;
  }
}
