/*
 * When the result group is reset, empties the results adapter's view type registry and then calls
 * the adapter's e.b(). The presenter passes it into the ItemGroup built in onPush.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.views.PagedLayoutAdapter;
import com.google.android.apps.gmm.car.views.expandable.ResetListener;

final class ResultsClearListener implements ResetListener {
  private final SearchResultsPresenter presenter;

  @Override
  public final void onReset()
  {
    PagedLayoutAdapter adapter = this.presenter.resultsAdapter;
    adapter.viewTypeRegistry.entries.clear();
    adapter.e.b();
  }

  ResultsClearListener(SearchResultsPresenter paramSearchResultsPresenter)
  {
    this.presenter = paramSearchResultsPresenter;
  }
}
