package com.google.android.apps.gmm.gsashared.module.aggregateratings.api;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * An interface to model an aggregate rating
 */
public interface AggregateRating extends di {
  String getTitle();

  String getSnippet();

  String getUrl();

  /**
   * The shown implementation starts opening the link as soon as this is called.
   */
  dk getOnClick();

}
