/*
 * Change listener that TimePickerDialogFragment puts on its picker. Each change of hour or minute
 * replaces the fragment's selectedTime.
 */
package com.google.android.apps.gmm.settings.preference;

import android.widget.TimePicker;

/**
 * Change event listener for TimePickerDialogFragment.
 */
final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {

    private final TimePickerDialogFragment fragment;

    TimePickerChangeListener(TimePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
         // TimeOfDay.of wraps out-of-range input, so an hour of 25 would become 1, although the
         // picker reports values in range.
         fragment.selectedTime = TimeOfDay.of(hourOfDay, minute);
    }
}
