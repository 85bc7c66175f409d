/*
 * Receives batches of loaded contributions and a signal to drop all earlier ones.
 */
package com.google.android.apps.gmm.place.review.common;

import com.google.maps.proto.Place6;

import java.util.List;

/** Receives contribution list updates. */
public interface ContributionsListener {

  void onContributionsLoaded(List<Place6> added);

  void onCleared();
}
