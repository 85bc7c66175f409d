/*
 * Adapts a PlaceCardList to AdContentModel: items are read live from the list's cards on each
 * call, and no header is supplied.
 */
package com.google.android.apps.gmm.mymaps.details;

import java.util.List;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.detail.api.PlaceCardList;
import com.google.android.apps.gmm.place.searchbox.AdContentModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import javax.annotation.Nullable;

final class MyMapsCardSource implements AdContentModel {
  private final PlaceCardList placeList;

  MyMapsCardSource(PlaceCardList placeList) {
    this.placeList = placeList;
  }

  @Override
  public final List<PlaceItem<? extends PlaceCardModel>> getItems() {
    return placeList.getCards();
  }

  @Override
  @Nullable
  public final BindingItemAnimator getHeader() {
    // Always null, so this source never contributes a header item.
    return null;
  }
}
