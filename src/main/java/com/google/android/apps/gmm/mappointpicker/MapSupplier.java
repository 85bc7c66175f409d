package com.google.android.apps.gmm.mappointpicker;

/**
 * Supplies whether the fragment's map view is initialized.
 */
final class MapSupplier implements ValueSupplier {
    private final BaseMapPointPickerFragment mapPointPickerFragment;

    @Override
    public final Object get() {
        return this.mapPointPickerFragment.mapView.isInitialized();
    }

    MapSupplier(BaseMapPointPickerFragment mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
