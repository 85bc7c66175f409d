package com.google.android.apps.gmm.experiences.categorical;

/** Receives experiences responses from {@link RefinementsPresenter}. */
interface StateListener {

  /**
   * By the time this runs, the presenter's resume token already reflects this same response.
   */
  void onStateChanged(ExperiencesResponse state);
}
