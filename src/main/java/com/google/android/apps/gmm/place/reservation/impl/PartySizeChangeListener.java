/*
 * Number-picker listener that writes each newly selected value into the picker model's partySize
 * field, so later calls to getValue and getPartySizeText see the wheel's position.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.widget.NumberPicker;

final class PartySizeChangeListener implements NumberPicker.OnValueChangeListener {

    private final PartySizePicker partySizePicker;

    PartySizeChangeListener(PartySizePicker partySizePicker) {
        this.partySizePicker = partySizePicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        this.partySizePicker.partySize = newValue;
    }
}
