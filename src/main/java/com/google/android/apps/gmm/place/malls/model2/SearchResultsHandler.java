/*
 * Turns mall directory search results into place presenters for the page. For each result place,
 * it builds a presenter factory from the page's itemBuilder. It tags that factory with logging
 * params for MALL_DIRECTORY_RESULT and with a callback that opens the place. The created presenter
 * is appended to the page's items, and after the loop the page presenter is passed to
 * CurvularViews.unbind.
 */
package com.google.android.apps.gmm.place.malls.model2;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.malls.search.SearchResultCallback;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.Iterator;
import java.util.List;

final class SearchResultsHandler implements SearchResultCallback {

  public final MallsPagePresenter model;

  SearchResultsHandler(MallsPagePresenter pageModel) {
    model = pageModel;
  }

  @Override
  public final void onResults(SearchResults results) {
    Iterator<Place> iterator = results.getPlaces().iterator();
    while (iterator.hasNext()) {
      Place place = iterator.next();
      // Items are appended and never cleared here, so a second onResults call adds to the earlier
      // entries.
      List<DetailsModel> list = model.items;
      PlacePagePresenterFactoryProvider itemBuilder = model.itemBuilder;
      PlacePagePresenterFactory placePagePresenterFactory = itemBuilder.create(place);
      EventCode eventCode = EventCode.MALL_DIRECTORY_RESULT;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventCode;
      Ue3LoggingParams params = paramsBuilder.build();
      // The error is logged only when both bf.a checks hold and the built params have a null
      // clientLeafVe.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      placePagePresenterFactory.uiContext = params;
      // Each result gets its own listener holding this handler and that result's place.
      placePagePresenterFactory.contentProvider = new IndoorMapClickListener(this, place);
      list.add(placePagePresenterFactory.createPresenter());
    }
    MallsPagePresenter model = this.model;
    // Runs once, after all results have been added, not once per item.
    CurvularViews.unbind(model);
  }
}
