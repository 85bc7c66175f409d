package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * Header row view model that exposes only its text.
 */
public interface ShowtimeHeader extends di {
  /**
   * @return The text to show as the header
   */
  CharSequence getText();
}
