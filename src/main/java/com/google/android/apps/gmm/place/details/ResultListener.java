package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.TransitItinerary;
import javax.annotation.Nullable;

/**
 * Can be called twice: first with the offline result and isOffline true, and later with the online
 * result. All shown calls hold the request's lock.
 */
public interface ResultListener {

  /**
   * Result callback for a {@link PlaceFetchRequest}.
   *
   * @param result the parsed result, or null if the request failed
   * @param errorCode the failure status code, or null on success
   * @param isOffline true when the offline result is delivered after the online deadline
   */
  void onResult(@Nullable TransitItinerary result, @Nullable NetworkError errorCode, boolean isOffline);
}
