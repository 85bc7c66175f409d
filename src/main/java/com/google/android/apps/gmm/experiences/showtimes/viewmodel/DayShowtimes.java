package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * View model for the showtimes of one day picked in the day selector.
 */
public interface DayShowtimes extends di {
  /**
   * @return Showtimes grouped by movie for this day
   */
  List<TheatreShowtimes> getTheatres();
}
