package com.google.android.apps.gmm.car.search.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** The model for {@link com.google.android.apps.gmm.car.search.layout.SearchResultItemLayout}. */
public interface SearchResultModel extends di {

  /**
   * Returns the title of the result; PlaceSearchResult returns its PlaceListItem's title
   * unchanged.
   */
  CharSequence getTitle();

  /** Returns the subtitle to show. */
  CharSequence getSubtitle();

  /** Returns the distance of the search result. */
  CharSequence getDistance();

  /** Returns whether a distance is available for the result. */
  Boolean isAvailable();

  /** Handles the item gaining focus. */
  dk getFocusAction();

  /** Handles a click on the item. */
  dk getClickAction();

  /** Returns the logging parameters for this place. */
  Ue3LoggingParams getLoggingParams();
}
