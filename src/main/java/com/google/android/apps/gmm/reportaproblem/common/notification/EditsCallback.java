/*
 * Receives the list of TripDetails that LoadEditsTask loaded from the store.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.maps.gmm.proto2.TripDetails;

import java.util.List;

public interface EditsCallback {
  void onEditsLoaded(List<TripDetails> edits);
}
