package com.google.android.apps.gmm.mappointpicker;

/**
 * Payload that carries the fragment into a PickerCallback.
 */
final class PickerHolder {
    public final BaseMapPointPickerFragment fragment;

    PickerHolder(BaseMapPointPickerFragment mapPointPickerFragment) {
        this.fragment = mapPointPickerFragment;
    }
}
