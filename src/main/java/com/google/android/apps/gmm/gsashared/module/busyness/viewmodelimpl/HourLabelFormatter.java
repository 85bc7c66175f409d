package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.text.format.DateFormat;

import com.google.android.libraries.aplos.chart.common.axis.ValueFormatter;

/**
 * {@link ValueFormatter} for the hour label in the axis of the bar chart.
 */
final class HourLabelFormatter implements ValueFormatter {
    private final SubscriberChain viewModel;

    HourLabelFormatter(SubscriberChain viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final String format(Object obj) {
        // Truncates the Double domain, so 9.0 becomes hour 9.
        final int currentHour = ((Double) obj).intValue();
        // Only every third hour gets a label.
        if (currentHour % 3 != 0) {
            return "";
        }
        // Domains past one day wrap: 27 gives hour 3, shown as "3:00" or "3a".
        int hour = currentHour % 24;

        // If user prefers 24 hr format, display the hour as H:00
        if (DateFormat.is24HourFormat(viewModel.context)) {
            return hour + ":00";
        } else {
            // Hour 0 becomes "12a", 12 becomes "12p" and 15 becomes "3p".
            String amPmLowercase = hour < 12 ? "a" : "p";
            hour %= 12;
            hour = hour == 0 ? 12 : hour;
            return hour + amPmLowercase;
        }
    }
}
