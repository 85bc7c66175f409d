/*
 * Contract for the day spinner: the adapter and listener to attach, plus the currently selected
 * position and that day's showtimes.
 */
package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.android.libraries.curvular.di;

public interface DaySelector extends di {
  SpinnerAdapter getDayAdapter();
  AdapterView.OnItemSelectedListener getItemSelectedListener();
  Integer getSelectedIndex();
  DayShowtimes getSelectedDay();
}
