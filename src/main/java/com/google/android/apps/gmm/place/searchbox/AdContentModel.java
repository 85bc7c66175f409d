package com.google.android.apps.gmm.place.searchbox;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.List;

import javax.annotation.Nullable;

/** Model for a list of place items with an optional header. */
public interface AdContentModel extends ViewModel {
  /**
   * The header is optional; null means the items are shown without one.
   */
  @Nullable
  BindingItemAnimator getHeader();

  /**
   * Each item's card model type is bounded by PlaceCardModel.
   */
  List<PlaceItem<? extends PlaceCardModel>> getItems();
}
