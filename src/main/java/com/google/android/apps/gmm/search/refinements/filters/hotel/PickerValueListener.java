/*
 * Relays NumberPicker changes into a NumberPickerFilter by storing the new value, i2, as its
 * selected index; the old value i is dropped.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.widget.NumberPicker;

final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    private final NumberPickerFilter owner;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        this.owner.selectedIndex = i2;
    }

    PickerValueListener(NumberPickerFilter numberPickerFilter) {
        this.owner = numberPickerFilter;
    }
}
