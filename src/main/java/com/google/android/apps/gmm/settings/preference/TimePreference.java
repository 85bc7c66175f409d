/*
 * Dialog preference that edits a time of day stored in its public time field. Both the dialog and
 * the summary turn that time into minutes of the day, pass the minutes through b, and split them
 * back into hour and minute. The dialog fragment writes the chosen time back into time.
 */
package com.google.android.apps.gmm.settings.preference;

import android.content.Context;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.an;
import android.support.v7.preference.v;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;

/**
 * A preference that allows a user setting a time of day.
 */
public class TimePreference extends DialogPreference implements DialogPreferenceDelegate {
    /**
     * Fully qualified class name.
     */
    public static final String className = TimePreference.class.getName();

    public TimePreference(Context context, SettingKey key, TimeOfDay time) {
        super(context);
        // The setting key's string form is handed to super.c.
        super.c(key.toString());
        // f and e get the platform OK and Cancel strings, and b gets the time preference layout.
        f = j.getString(android.R.string.ok);
        e = j.getString(android.R.string.cancel);
        b = R.layout.time_preference_layout;
        // Must not be null: both createDialogFragment and the view binding call its getters.
        this.time = time;
    }

    @Override
    public final v createDialogFragment() {
        TimeOfDay timeOfDay = time;
        // 7:30 becomes 450 minutes before b. A result of 1500 splits into 25 and 0, which
        // TimeOfDay.of wraps to 1:00.
        int minutes = b(timeOfDay.getHour() * 60 + timeOfDay.getMinute());
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        // Sets the picker's starting time, as TimePickerDialogFragment requires before it is
        // shown.
        fragment.selectedTime = TimeOfDay.of(minutes / 60, minutes % 60);
        return fragment;
    }

    @Override
    protected final void a(an holder) {
        super.a(holder);

        TimeOfDay timeOfDay = (TimeOfDay) time;
        // Uses the same minutes-through-b step as the dialog, so the summary and the picker start
        // from the same time.
        int minutes = b(timeOfDay.getHour() * 60 + timeOfDay.getMinute());
        timeOfDay = TimeOfDay.of(minutes / 60, minutes % 60);
        // Formats the time with seconds fixed at 0 and passes the text to a.
        a(TimeFormatter.formatClockTime(j, timeOfDay.getHour(), timeOfDay.getMinute(), 0));
    }

    public TimeOfDay time;
}
