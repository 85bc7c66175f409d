package com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import java.io.Serializable;

/**
 * Told the boundary that the user picked in the duration picker, with the fragment that showed
 * it. Kept in the picker's arguments, so it is serializable.
 */
public interface DurationPickerListener extends Serializable {
  void onSegmentAction(SegmentBoundary boundary, BaseFragment fragment);
}
