/*
 * Reports whether the fragment's map view is initialized.
 */
package com.google.android.apps.gmm.mappointpicker;

final class MapSupplier implements ValueSupplier {
    private final MapPointPickerFragment3 mapPointPickerFragment;

    @Override
    public final Object get() {
        // The boolean is autoboxed to a Boolean, so callers get a non-null Object.
        return this.mapPointPickerFragment.mapView.isInitialized();
    }

    MapSupplier(MapPointPickerFragment3 mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
