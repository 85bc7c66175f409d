package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * Showtimes that share one label, shown under a single header.
 */
public interface ShowtimeGroup extends di {
  /**
   * @return Header text of the group
   */
  CharSequence getTitle();

  /**
   * @return Options representing each start time in this group
   */
  List<ShowtimeOption> getOptions();
}
