/*
 * Holds a fragment reference so it can travel as an event payload.
 */
package com.google.android.apps.gmm.mappointpicker;

final class PickerHolder {
    public final MapPointPickerFragment3 fragment;

    PickerHolder(MapPointPickerFragment3 mapPointPickerFragment) {
        this.fragment = mapPointPickerFragment;
    }
}
