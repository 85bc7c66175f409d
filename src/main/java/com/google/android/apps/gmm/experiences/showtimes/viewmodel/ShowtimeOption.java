package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * One start-time bubble. Whether it is available decides if clicking it opens the screening
 * details dialog.
 */
public interface ShowtimeOption extends di {
  /**
   * @return Starting time of the showtime
   */
  CharSequence getTime();

  /**
   * @return Whether the showtime is available
   */
  Boolean isAvailable();

  /**
   * @return Action on clicking a bubble. For an available showtime, opens a dialog with more
   * information; otherwise does nothing.
   */
  dk getClickAction();
}
