package com.google.android.apps.gmm.car.search.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** The model for {@link com.google.android.apps.gmm.car.search.layout.SearchRetryLayout}. */
public interface SearchRetryModel extends di {
  /** Returns the error message to display. */
  @f.a.a_2
  CharSequence getErrorMessage();

  /** Returns whether this view is currently showing a loading state. */
  Boolean isLoading();

  /** Returns whether this view is currently showing a retry button. */
  Boolean isRetryable();

  /** Returns whether this view is currently visible. */
  Boolean isVisible();

  /**
   * Handles a click on the retry option; SearchRetryItem calls its RetryListener's onRetry from
   * this method.
   */
  dk getRetryAction();
}
