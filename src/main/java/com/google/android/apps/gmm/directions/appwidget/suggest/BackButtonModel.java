/*
 * Back-arrow image row for the search box, drawing its description string and query from the
 * owning SearchViewModel.
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class BackButtonModel implements ImageRow {
  private final SearchViewModel searchViewModel;

  BackButtonModel(SearchViewModel searchViewModel) {
    this.searchViewModel = searchViewModel;
  }

  @Override
  public final DrawableValue getImage() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_appbar_back);
  }

  @Override
  public final Boolean isFocusable() {
    return true;
  }

  /**
   * Reading the tint has a side effect: it passes the current query to bindHint, which reports it
   * to the suggest handler as finished.
   */
  @Override
  public final DefaultInstanceHolder getTint() {
    searchViewModel.bindHint(searchViewModel.query);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Needs the view model's activity to be non-null.
   */
  @Override
  public final CharSequence getDescription() {
    return searchViewModel.activity.getResources().getString(R.string.BACK_BUTTON);
  }

  @Override
  public final Ue3LoggingParams getAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Boolean isLoading() {
    return false;
  }
}
