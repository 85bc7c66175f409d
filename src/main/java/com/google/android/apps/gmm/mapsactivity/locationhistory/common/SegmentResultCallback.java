/*
 * Receives a segment lookup's result: onSuccess with an optional boundary, absent when nothing was
 * found, or onFailure without details.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.common.base.Optional;

/** A callback receiving an optional SegmentBoundary object. */
public interface SegmentResultCallback {

  void onSuccess(Optional<SegmentBoundary> segmentBoundary);

  void onFailure();
}
