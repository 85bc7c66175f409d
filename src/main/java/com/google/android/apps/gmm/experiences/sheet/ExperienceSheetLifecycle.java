package com.google.android.apps.gmm.experiences.sheet;

import com.google.maps.fuel.SearchResult2;

/**
 * Calls that drive one experience sheet through its arguments, request, resume and pause.
 */
public interface ExperienceSheetLifecycle {

  /** Sets the arguments of the current instance of the sheet. */
  void setArguments(ExperienceSheetArguments args);

  void destroy();

  void setRequest(SearchResult2 request);

  void onResume();

  void onPause();
}
