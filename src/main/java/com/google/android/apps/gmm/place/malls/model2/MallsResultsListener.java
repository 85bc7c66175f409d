/*
 * Turns search results into carousel cards for a MallsPresenter. Each result place gets a card
 * presenter from the presenter's viewFactory, with MALLS_CAROUSEL_ITEM logging params and a
 * CarouselClickListener for that place. The presenter's items list is rebuilt from scratch on
 * every callback.
 */
package com.google.android.apps.gmm.place.malls.model2;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.malls.search.SearchResultCallback;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.List;

final class MallsResultsListener implements SearchResultCallback {

  public final MallsPresenter presenter;

  MallsResultsListener(MallsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResults(SearchResults results) {
    MallsPresenter mallsPresenter = presenter;
    // Clearing first means each result batch replaces the previous cards instead of adding to
    // them.
    mallsPresenter.items.clear();
    for (Place place : results.getPlaces()) {
      MallsPresenter presenter1 = mallsPresenter;
      List<DetailsModel> items = presenter1.items;
      PlacePagePresenterFactory presenter2 = presenter1.viewFactory.create(place);
      EventCode clientLeafVe = EventCode.MALLS_CAROUSEL_ITEM;
      // Unlike the carousel params in MallsPresenter, these start from an empty builder and not
      // from the place's own params.
      ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder();
      loggingBuilder.clientLeafVe = clientLeafVe;
      Ue3LoggingParams loggingParams = loggingBuilder.build();
      if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      presenter2.loggingParams = loggingParams;
      // Passing this listener lets a click reach presenter.placeNavigator for this card's place.
      presenter2.contentProvider = new CarouselClickListener(this, place);
      items.add(presenter2.createPresenter());
    }
    MallsPresenter mallsPresenter1 = mallsPresenter;
    DefaultBase viewBinder = mallsPresenter1.viewBinder;
    // Runs only after the list is fully rebuilt, once per result batch.
    CurvularViews.unbind(mallsPresenter1);
  }
}
