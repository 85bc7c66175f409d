/*
 * Handles a click on one place in the list. It first opens that place's page through the shared
 * view model's place presenter, with the header expanded and the title shown. It then counts the
 * click under a search mode chosen by the view model's VE type. Vc counts as related places and lh
 * as departments hierarchy; any other type opens the page without counting.
 */
package com.google.android.apps.gmm.search.simpleplacelist;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.SearchMode;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.common.logging.aq;

/**
 * Listener that opens the clicked place's page and counts the click for related places and
 * department lists.
 */
final class PlaceItemClickListener implements dm<di> {

  private final SimplePlaceListViewModelImpl viewModel;
  private final Place place;

  PlaceItemClickListener(SimplePlaceListViewModelImpl viewModel, Place place) {
    this.viewModel = viewModel;
    this.place = place;
  }

  @Override
  public final void a(di model, View view) {
    PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
    params.placeHolder = new ResultCallback<>(null, place, true, true);
    params.showHeader = true;
    params.headerAction = SheetState.EXPANDED;
    params.showTitle = true;
    // The presenter is fetched from its provider at click time, not when the list was built.
    viewModel.placeDataProvider.get().showPageAnimated(params, false, null);

    // The metric must be a ClearcutCounter, or the cast throws after the page has already opened.
    ClearcutCounter searchModeCounter = (ClearcutCounter) viewModel.metricsRecorder.getMetric(
        SearchStats.SEARCH_MODE_COUNTER);
    if (viewModel.veType == aq.Vc) {
      int code = SearchMode.RELATED_PLACES.code;
      i_2 counter = searchModeCounter.counter;
      // A missing counter skips the increment without error.
      if (counter != null) {
        counter.a(code, 1L);
      }
    } else if (viewModel.veType == aq.lh) {
      int code = SearchMode.DEPARTMENTS_HIERARCHY.code;
      i_2 counter = searchModeCounter.counter;
      if (counter != null) {
        counter.a(code, 1L);
      }
    }
  }
}
