/*
 * Serves as the scroll callback given to every result card and its expand controller. For a
 * position, it calls the adapter's e.a with that position, 1 and null, and then unbinds that card
 * through CurvularViews.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.views.PagedLayoutAdapter;
import com.google.android.apps.gmm.car.views.expandable.ScrollCallback;
import com.google.android.libraries.curvular.CurvularViews;

final class SearchItemClickListener implements ScrollCallback {
  private final SearchResultsPresenter presenter;

  @Override
  public final void scrollToPosition(int paramInt)
  {
    SearchResultsPresenter presenter = this.presenter;
    PagedLayoutAdapter adapter = presenter.resultsAdapter;
    adapter.e.a(paramInt, 1, null);
    // onResults fills resultsModel.items and the adapter in the same order, so one index addresses
    // both.
    SearchCardModel car = presenter.resultsModel.items.get(paramInt);
    CurvularViews.unbind(car);
  }

  SearchItemClickListener(SearchResultsPresenter paramSearchResultsPresenter)
  {
    this.presenter = paramSearchResultsPresenter;
  }
}
