/*
 * Receives the an key that the loader reports as selected.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import org.b.a.an;

public interface DateTimeSelectionListener {
    void onDateTimeSelected(an dateTime);
}
