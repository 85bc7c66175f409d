/*
 * Header model that pairs an ExploreUpHeader, returned by getHeader, with a title string returned
 * by getTitle. Both are stored as given.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreHeaderModel;

/**
 * ViewModel for an Explore page Header.
 */
public final class ExploreEntry implements ExploreHeaderModel {

  private final ExploreUpHeader viewModel;
  private final String title;

  /**
   * Neither argument is checked for null, so a null title reaches getTitle unchanged.
   */
  public ExploreEntry(ExploreUpHeader viewModel, String token) {
    this.viewModel = viewModel;
    this.title = token;
  }

  @Override
  public final ExploreLibraryCardModel getHeader() {
    return viewModel;
  }

  @Override
  public final String getTitle() {
    return title;
  }
}
