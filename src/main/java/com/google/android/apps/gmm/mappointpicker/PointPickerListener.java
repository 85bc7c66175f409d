package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * A fragment component that is told when a point picker fragment has picked a point.
 */
public interface PointPickerListener extends FragmentComponent {
    void onPointPicked(PointPickerBaseFragment pointPickerBaseFragment);
}
