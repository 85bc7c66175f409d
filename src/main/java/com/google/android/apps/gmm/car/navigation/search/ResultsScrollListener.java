/*
 * Acts only when its a callback receives 0. It reads the first and last visible adapter positions
 * from the paged layout manager and deselects a selected card lying outside them. When nothing is
 * selected, it reports the visible range to the search callback using the same end rule as
 * ResultsDataObserver. The presenter adds it to the recycler in onPush and removes it in
 * onRemoved.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.support.v7.widget.es;
import android.view.View;

import com.google.android.apps.gmm.car.navigation.search.layout.SearchResultCardLayout;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.views.expandable.ExpandableItem;
import com.google.android.apps.gmm.car.views.expandable.ItemGroup;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewProperties;

final class ResultsScrollListener extends es {
  private final SearchResultsPresenter presenter;

  @Override
  public final void a(RecyclerView paramRecyclerView, int paramInt)
  {
    super.a(paramRecyclerView, paramInt);
    if (paramInt == 0)
    {
      SearchResultsPresenter localSearchResultsPresenter = this.presenter;
        el layoutManager = localSearchResultsPresenter.resultsList.f.y;
        if ((layoutManager instanceof com.google.android.apps.auto.sdk.ui.c_2))
        {
            com.google.android.apps.auto.sdk.ui.c_2 pagedView = (com.google.android.apps.auto.sdk.ui.c_2)layoutManager;
            View localObject2 = pagedView.j();
            int ff = RecyclerView.d(localObject2);
            View localObject3 = pagedView.k();
            int lastIndex = RecyclerView.d(localObject3);
            // Nothing happens unless the first view exists and both positions differ from -1.
            if ((localObject2 != null) && (ff != -1) && (lastIndex != -1))
            {
                ItemGroup<SearchCardModel> group = localSearchResultsPresenter.resultsModel;
                int selected = group.selectedIndex;
                // Deselects the selected item once it has scrolled out of view.
                if (selected >= 0 && (selected < ff || selected > lastIndex) && selected >= 0) {
                    ((ExpandableItem) group.items.get(selected)).setSelected(false);
                }
                // Re-read after the deselect above, so if setSelected(false) cleared the group's
                // selection, the range is reported in this same pass.
                if (localSearchResultsPresenter.resultsModel.selectedIndex == -1)
                {
                    ViewProperties viewProps = (ViewProperties)localObject3.getTag(R.id.view_properties);
                    // The end is lastIndex + 1 when the last visible view is not a
                    // SearchResultCardLayout; for example, ff 0 and lastIndex 3 give setSize(0,
                    // 4). Otherwise the end is lastIndex, giving setSize(0, 3), and nothing is set
                    // when ff is not below lastIndex.
                    if (!((viewProps != null ? viewProps.layout : null) instanceof SearchResultCardLayout)) {
                        localSearchResultsPresenter.searchController.setSize(ff, lastIndex + 1);
                    } else if (ff < lastIndex) {
                        localSearchResultsPresenter.searchController.setSize(ff, lastIndex);
                    }
                }
            }
        }
    }
  }

  ResultsScrollListener(SearchResultsPresenter paramSearchResultsPresenter) {
    this.presenter = paramSearchResultsPresenter;
  }
}
