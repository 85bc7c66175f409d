/*
 * Receives the w day picked in the calendar through selectDate.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import org.b.a.w;

public interface DateSelectionListener {
    void onDateSelected(w date);
}
