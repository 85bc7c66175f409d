/*
 * Builds the carousel's cards from search results, once, in the constructor. Each result that has
 * a Place yields one DetailsModel from a PlacePagePresenterFactory. That factory is given a
 * CarouselClickListener, which reports the place to the PlaceSelectionListener, and logging params
 * indexed by card position. After that the getters return fixed values: the card list, the
 * supplied layout, and carousel-level params under aq.acn.
 */
package com.google.android.apps.gmm.search.panel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v7support.m;
import com.google.common.a.bf;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;

import java.util.List;

public final class SearchCarouselPresenter implements PlaceCarouselModel {

  private final Ue3LoggingParams loggingParams;
  private final m carouselLayout;

  /**
   * carouselItems and placeList are parallel: index i in each comes from the same result, because
   * both skip the same null places.
   */
  public final ImmutableList<DetailsModel> carouselItems;
  public final ImmutableList<Place> placeList;

  public SearchCarouselPresenter(
      PlacePagePresenterFactoryProvider placePagePresenterFactoryProvider,
      PlaceSelectionListener placeSelectionListener,
      m carouselLayout,
      SearchResults searchResults) {
    ImmutableList.Builder<DetailsModel> carouselItemsBuilder = ImmutableList.builder();
    ImmutableList.Builder<Place> placeListBuilder = ImmutableList.builder();

    // mode counts only results that have a Place, so it is the card position, not the result
    // index. For example, results [A, null, B] give B mode 1 and logging index 1.
    for (int i = 0, mode = 0; i < searchResults.size(); i++) {
      Place place = searchResults.get(i).getPlace();
      if (place == null) {
        continue;
      }
      placeListBuilder.add(place);

      CarouselClickListener callback = new CarouselClickListener(placeSelectionListener, place);
      // The factory is configured through its public fields; createPresenter is called last so
      // that it sees the callback, mode and logging params.
      PlacePagePresenterFactory factory = placePagePresenterFactoryProvider.create(place);
      factory.contentProvider = callback;
      factory.mode = mode;
      // Item params start from the place's VE type, then add the aq.acp leaf and the card position
      // as an index.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builderFor(place.getVeType());
      paramsBuilder.clientLeafVe = aq.acp;
      paramsBuilder.indexes.add(mode);
      Ue3LoggingParams itemParams = paramsBuilder.build();
      if (bf.a(itemParams.serverEi) && bf.a(itemParams.serverVed) && itemParams.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      factory.loggingParams = itemParams;
      carouselItemsBuilder.add(factory.createPresenter());
      mode++;
    }
    carouselItems = carouselItemsBuilder.build();
    placeList = placeListBuilder.build();
    this.carouselLayout = carouselLayout;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.acn;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    loggingParams = params;
  }

  @Override
  public Boolean isSelected() {
    return true;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public String getTitle() {
    return "";
  }

  @Override
  public List<DetailsModel> getItems() {
    return carouselItems;
  }

  @Override
  public m getAdapter() {
    return carouselLayout;
  }

  @Override
  public dk getTemplate() {
    return dk.a;
  }

  @Override
  public View.OnAttachStateChangeListener getAttachListener() {
    return null;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return loggingParams;
  }

  /**
   * CarouselClickListener calls this; it forwards the place to the listener unchanged.
   */
  static final void notifyPlaceSelected(PlaceSelectionListener placeSelectionListener, Place place) {
    placeSelectionListener.onPlaceSelected(place);
  }
}
