/*
 * Refresh listener that onResults attaches to the action item. When chosen, it empties the result
 * group, makes the route visible on the navigation view and switches the status label to the
 * loading text.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.navigation.search.result.SearchLabelImpl;
import com.google.android.apps.gmm.car.navigation.search.result.SearchRefreshListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

final class SearchLoadingListener implements SearchRefreshListener {
  private final SearchResultsPresenter presenter;

  @Override
  public final void onSelected()
  {
    this.presenter.resultsModel.clear();
    this.presenter.navigationUiController.setRouteVisible(true);
    SearchLabelImpl accI = this.presenter.searchStatus;
    // The checked flag keeps the loading text from being set twice. onResults clears the flag once
    // results or the no-results text arrive.
    if (!accI.checked) {
      accI.checked = true;
      accI.text = accI.resources.getString(R.string.CAR_LOADING_SEARCH_RESULTS);
      CurvularViews.unbind(accI);
    }
  }

  SearchLoadingListener(SearchResultsPresenter paramSearchResultsPresenter) {
    this.presenter = paramSearchResultsPresenter;
  }
}
