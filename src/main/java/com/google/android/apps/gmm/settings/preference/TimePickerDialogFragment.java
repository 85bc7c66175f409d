package com.google.android.apps.gmm.settings.preference;

import android.os.Bundle;
import android.support.v7.preference.v;
import android.view.View;
import android.widget.TimePicker;

import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

/**
 * A time picker dialog.
 *
 * <p>The client must set the initial value.
 */
public final class TimePickerDialogFragment extends v {

    /**
     * Constructs a fragment whose selected time starts at midnight.
     *
     * <p>The client then sets the time as part of initialization. When this fragment is
     * restored, e.g. on screen rotation, the time is read back from the savedInstanceState.
     */
    public TimePickerDialogFragment() {
        // The midnight default keeps selectedTime non-null until the client sets it.
        selectedTime = TimeOfDay.of(0, 0);
    }

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Restores only on re-creation, so on first show the time the client set is kept. A
        // missing key falls back to the current value.
        if (savedInstanceState != null) {
            int minutesOfDay = savedInstanceState.getInt("minutesOfDay",
                    selectedTime.getHour() * 60 + selectedTime.getMinute());
            selectedTime = TimeOfDay.of(minutesOfDay / 60, minutesOfDay % 60);
        }
    }

    @Override
    public final void e(Bundle s) {
        // Saved as minutes since midnight, e.g. 7:45 is 465, and split back with / 60 and % 60 on
        // restore.
        s.putInt("minutesOfDay", selectedTime.getHour() * 60
                + selectedTime.getMinute());
        super.e(s);
    }

    @Override
    public final void d(boolean isPositiveResult) {
        if (!isPositiveResult) {
            return;
        }

        TimePreference preference = (TimePreference) B();
        TimeOfDay newTime = selectedTime;

        TimeOfDay oldTimeOfDay = preference.time;
        // The old time goes through the same b round trip that TimePreference uses.
        int minutes = preference.b(oldTimeOfDay.getHour() * 60 + oldTimeOfDay.getMinute());
        TimeOfDay oldTime = TimeOfDay.of(minutes / 60, minutes % 60);

        if (oldTime != newTime) {
            preference.b(newTime);
            preference.a(newTime.getHour() * 60 + newTime.getMinute());
            preference.a(TimeFormatter.formatClockTime(preference.j, newTime.getHour(), newTime.getMinute(), 0));
            preference.time = newTime;
        }
    }

    @Override
    protected final void a(View view) {
        TimePicker timePicker = (TimePicker) view.findViewById(R.id.time_picker);
        // The picker starts from selectedTime, set by the client or restored from saved state
        // before the view is bound.
        timePicker.setCurrentHour(selectedTime.getHour());
        timePicker.setCurrentMinute(selectedTime.getMinute());
        // Each change replaces selectedTime, which is what a later save or a positive close uses.
        timePicker.setOnTimeChangedListener(new TimePickerChangeListener(this));
        super.a(view);
    }

    public TimeOfDay selectedTime;
}
