/*
 * Holds an immutable copy of a list of display strings plus the chosen index, and presents them to
 * an Android NumberPicker as the range 0 to size minus one, without wrapping. The listener it
 * hands out is a PickerValueListener bound to this instance, which writes each picked value back
 * into selectedIndex, the value getValue reports.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.widget.NumberPicker;

import com.google.android.apps.gmm.search.refinements.filters.api.NumberPickerModel;
import com.google.common.c.en;

import java.util.List;

public final class NumberPickerFilter implements NumberPickerModel {
    public int selectedIndex;
    private final boolean wrapAround;
    private final en<String> values;
    private final NumberPicker.OnValueChangeListener valueListener = new PickerValueListener(this);

    public NumberPickerFilter(int i, List<String> list) {
        // An empty list accepts any non-negative index, and getMax then reports -1.
        if (i < 0 || (i >= list.size() && !list.isEmpty())) {
            throw new IllegalStateException(String.valueOf("selectedIndex is in invalid range."));
        } else {
            this.selectedIndex = i;
            this.wrapAround = false;
            this.values = en.a(list);
        }
    }

    @Override
    public final Integer getMin() {
        return 0;
    }

    @Override
    public final Integer getMax() {
        return Integer.valueOf(this.values.size() - 1);
    }

    @Override
    public final NumberPicker.OnValueChangeListener getValueListener() {
        return this.valueListener;
    }

    @Override
    public final Integer getValue() {
        return Integer.valueOf(this.selectedIndex);
    }

    @Override
    public final List<String> getDisplayedValues() {
        return this.values;
    }

    @Override
    public final Boolean isWrapping() {
        return false;
    }
}
