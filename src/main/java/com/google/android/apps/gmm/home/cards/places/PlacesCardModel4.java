/*
 * View model contract for the places card: title, place rows, footer, click and expanded state, an
 * attach listener, and the UE3 params for the "more" action.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

public interface PlacesCardModel4 extends CardViewModel {
  CharSequence getTitle();
  List<? extends PlaceItemModel> getPlaces();
  PlacesCardSource getFooter();
  DefaultInstanceHolder getOnClick();
  Boolean isExpanded();
  View.OnAttachStateChangeListener getAttachListener();
  Ue3LoggingParams getMoreUe3Params();
}
