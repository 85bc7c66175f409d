package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.common.c.ih;

/**
 * One group of a day's showtimes: a name plus showtime groups keyed by label.
 */
public interface TheatreShowtimes extends di {
  /**
   * @return Name of the movie
   */
  CharSequence getName();

  /**
   * @return Showtime groups keyed by their label, see {@link ShowtimeGroup}
   */
  ih<String, ShowtimeGroup> getShowtimesByDate();
}
