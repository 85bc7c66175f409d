/*
 * Runnable that passes the fragment's current panel state to CurvularViews.unbind each time it
 * runs.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.libraries.curvular.CurvularViews;

final class ViewRefresher implements Runnable {
    private final MapPointPickerFragment3 mapPointPickerFragment;

    @Override
    public final void run() {
        CurvularViews.unbind(this.mapPointPickerFragment.getState());
    }

    ViewRefresher(MapPointPickerFragment3 mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
