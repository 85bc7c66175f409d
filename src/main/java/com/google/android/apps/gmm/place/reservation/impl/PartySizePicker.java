/*
 * Model behind a party-size number picker. It holds the selected size, clamped to 1..20 at
 * construction, and exposes a fixed range, a wheel that does not wrap, and a lazily built list of
 * twenty plural labels. Changes on the wheel come back through a lazily created
 * PartySizeChangeListener, which writes partySize directly. After that, getValue and
 * getPartySizeText report the new selection.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.content.Context;
import android.widget.NumberPicker;

import com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel;
import com.google.android.apps.maps.R;
import com.google.common.c.bf;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class PartySizePicker implements PartySizeModel {
    @Nullable
    private NumberPicker.OnValueChangeListener valueChangeListener;

    private final Context context;

    /**
     * Public so the change listener can write it. The listener does not recheck the 1..20 range,
     * so the clamp in the constructor only covers the starting value.
     */
    public int partySize;

    @Nullable
    private List<String> partySizeLabels;

    public PartySizePicker(Context context, int partySize) {
        this.context = context;
        this.partySize = partySize;
        // Sizes outside 1..20 fall back to a party of two.
        if (this.partySize <= 0 || this.partySize > 20) {
            this.partySize = 2;
        }
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel
    public final Integer getMinValue() {
        return 1;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel
    public final Integer getMaxValue() {
        return 20;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel
    public final Boolean getWrapSelectorWheel() {
        return false;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel
    public final NumberPicker.OnValueChangeListener getOnValueChangeListener() {
        // Created once and then reused, so every call returns the same listener instance.
        if (this.valueChangeListener == null) {
            this.valueChangeListener = new PartySizeChangeListener(this);
        }
        return this.valueChangeListener;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel
    public final CharSequence getPartySizeText() {
        int size = this.partySize;
        // The size picks the plural form and is also the format argument, so a size of 1 and a
        // size of 5 can use different wordings.
        return this.context.getResources().getQuantityString(R.plurals.RESERVATION_PARTY_SIZE, size, Integer.valueOf(size));
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel
    public final Integer getValue() {
        return Integer.valueOf(this.partySize);
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.PartySizeModel
    public final List<String> getDisplayedValues() {
        if (this.partySizeLabels == null) {
            bf.a(20, "initialArraySize");
            // Index i holds the label for size i + 1, which lines the list up with the picker's
            // 1..20 range. For example, index 0 is the label for a party of one and index 19 for
            // twenty.
            this.partySizeLabels = new ArrayList(20);
            int next = 1;
            while (true) {
                int size = next;
                if (size > 20) {
                    break;
                }
                this.partySizeLabels.add(this.context.getResources().getQuantityString(R.plurals.RESERVATION_PARTY_SIZE, size, Integer.valueOf(size)));
                next = size + 1;
            }
        }
        // Built on the first call only, so later calls return the same list.
        return this.partySizeLabels;
    }
}
