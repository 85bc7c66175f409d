package com.google.android.apps.gmm.search.sets;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

import java.util.List;

import javax.annotation.Nullable;

/**
 * View model bound by SearchSetsLayout.
 */
public interface SearchSetsViewModel extends di {
  /** Returns whether the feature is enabled in the server parameters. */
  boolean isFeatureEnabled();

  /** Returns the name to use for this group of related search sets. */
  String getName();

  /** Returns the view models of the actual search sets to display. */
  List<SuggestedSetViewModel> getItems();

  /**
   * Implementations may return null, so callers must handle a missing value.
   */
  @Nullable
  Ue3LoggingParams getUe3Params();
}
