/*
 * Adapts a PlaceCardList and the page view model to AdContentModel: getItems returns the list's
 * cards as getCards gives them, and getHeader returns the c field of the host's riddler view
 * model.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.detail.api.PlaceCardList;
import com.google.android.apps.gmm.place.searchbox.AdContentModel;
import com.google.android.libraries.curvular.v7support.m;

import java.util.List;

/** Supplies the place page sections and the header item of the page view model. */
final class PlaceSectionsProvider implements AdContentModel {
  private final PlacePageViewModel host;
  private final PlaceCardList sectionSource;

  PlaceSectionsProvider(PlacePageViewModel host, PlaceCardList sectionSource) {
    this.host = host;
    this.sectionSource = sectionSource;
  }

  @Override
  public final List<PlaceItem<? extends PlaceCardModel>> getItems() {
    return sectionSource.getCards();
  }

  @Override
  public final m getHeader() {
    return host.riddlerViewModel.c;
  }
}
