/*
 * Observes the results adapter, which registers it in onPush and unregisters it in onRemoved, and
 * reports the visible range to the search callback while no card is selected. The no-argument
 * callback sets the range to 0 and 3 when nothing is selected. The two-argument one reads the
 * first and last visible children from the paged layout manager.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ec;
import android.support.v7.widget.el;
import android.view.View;

import com.google.android.apps.gmm.car.navigation.search.layout.SearchResultCardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewProperties;

final class ResultsDataObserver extends ec
{
  private final SearchResultsPresenter presenter;

  @Override
  public final void a()
  {
    super.a();
    SearchResultsPresenter cardModel = this.presenter;
    int focusedIndex1 = cardModel.resultsModel.selectedIndex;
    if (focusedIndex1 == -1) {
      cardModel.searchController.setSize(0, 3);
    }
  }

  @Override
  public final void a(int paramInt1, int paramInt2)
  {
    super.a(paramInt1, paramInt2);
    SearchResultsPresenter cardModel = this.presenter;
    el layoutManager = cardModel.resultsList.f.y;
    if ((layoutManager instanceof com.google.android.apps.auto.sdk.ui.c_2)) {
      com.google.android.apps.auto.sdk.ui.c_2 pagedView = (com.google.android.apps.auto.sdk.ui.c_2)layoutManager;
      View localObject2 = pagedView.j();
      int first = RecyclerView.d(localObject2);
      View v = pagedView.k();
      int last = RecyclerView.d(v);
      // A range is set only when the first view exists, neither position is -1 and no item is
      // selected, so a selected card keeps the last range set.
      if (localObject2 != null && first != -1 && last != -1
          && cardModel.resultsModel.selectedIndex == -1) {
        ViewProperties m = (ViewProperties)v.getTag(R.id.view_properties);
        Object localObject1;
        if (m == null) {
          localObject1 = null;
        } else {
          localObject1 = m.layout;
        }
        // If the last visible view is not bound to a SearchResultCardLayout, the end is last + 1,
        // so first 2 and last 5 give setSize(2, 6). Otherwise the end is last itself, giving
        // setSize(2, 5), and nothing is set unless first is below last.
        if (!(localObject1 instanceof SearchResultCardLayout)) {
          cardModel.searchController.setSize(first, last + 1);
        } else if (first < last) {
          cardModel.searchController.setSize(first, last);
        }
      }
    }
  }

  ResultsDataObserver(SearchResultsPresenter paramSearchResultsPresenter) {
    this.presenter = paramSearchResultsPresenter;
  }
}
