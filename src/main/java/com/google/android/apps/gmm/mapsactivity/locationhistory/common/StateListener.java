/*
 * Single-callback interface that also extends the shared injection Component type.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

/** Receives {@link SegmentEditAction} updates. */
public interface StateListener extends com.google.android.apps.gmm.shared.inject.api.Component {
  void onSegmentEdit(SegmentEditAction action);
}
