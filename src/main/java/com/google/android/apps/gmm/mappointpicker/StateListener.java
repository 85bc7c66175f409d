/*
 * Callback interface that receives the report fragment.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface StateListener extends FragmentComponent {
    void onStateChanged(MapPointReportFragment mapPointReportFragment);
}
