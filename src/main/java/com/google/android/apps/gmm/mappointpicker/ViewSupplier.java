/*
 * Supplies the map point currently under the panel's center, or null when none is available.
 */
package com.google.android.apps.gmm.mappointpicker;

final class ViewSupplier implements PointSupplier {
    private final MapPointPickerFragment3 mapPointPickerFragment;

    @Override
    public final Object get() {
        return this.mapPointPickerFragment.getState().getSelectedPoint();
    }

    ViewSupplier(MapPointPickerFragment3 mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
