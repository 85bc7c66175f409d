/*
 * Passes the SegmentBoundary chosen in the duration picker to the fragment that comes with it, by
 * calling that fragment's setResult.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;

final class DurationSelectionHandler implements DurationPickerListener {
  @Override
  public void onSegmentAction(SegmentBoundary result, BaseFragment fragment) {
    fragment.setResult(result);
  }
}
