/*
 * Builds the cards for the child places of a place, shown under the AT_THIS_ADDRESS heading.
 * setResults reads the place from a ResultCallback and, for each child, makes a presenter through
 * the card factory, attaches a PlaceClickListener and logging params tagged AT_THIS_ADDRESS_CARD,
 * and collects it. getCards, hasCards and isLoading all read that same list, while the other model
 * methods return fixed values.
 */
package com.google.android.apps.gmm.place.sameaddress;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.searchbox.AdListModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the cards for the places at the same address as a place.
 */
public final class PlaceListViewModel implements AdListModel, PlaceCardModel {

  private final Lazy<PlacePresenter> presenterProvider;
  private final PlacePagePresenterFactoryProvider cardBuilderFactory;
  /**
   * Rebuilt by each setResults with a non-null place. getCards returns this same list object, so
   * callers see later changes.
   */
  private final List<DetailsModel> cards = new ArrayList<>();
  private final String addressText;

  @f.b.a_2
  public PlaceListViewModel(
      Activity activity,
      Lazy<PlacePresenter> presenterProvider,
      PlacePagePresenterFactoryProvider cardBuilderFactory) {
    this.presenterProvider = presenterProvider;
    this.cardBuilderFactory = cardBuilderFactory;
    // The heading text is resolved once, at construction, from the activity.
    addressText = activity.getString(R.string.AT_THIS_ADDRESS);
  }

  @Override
  public final void setResults(ResultCallback<Place> placesResults) {
    Place collectionPlace = placesResults.get();
    // A null place keeps the previous cards, because clear() runs only inside this branch.
    if (collectionPlace != null) {
      cards.clear();
      // Cards keep the order returned by getChildPlaces.
      for (Place currentPlace : collectionPlace.getChildPlaces()) {
        PlacePagePresenterFactory cardBuilder = cardBuilderFactory.create(currentPlace);
        PlaceClickListener clickListener =
            new PlaceClickListener(presenterProvider.get(), currentPlace);
        cardBuilder.clickListener = clickListener;
        ParamsBuilder2 uiContextBuilder =
            Ue3LoggingParams.fromVeType(currentPlace.getVeType());
        uiContextBuilder.clientLeafVe = EventCode.AT_THIS_ADDRESS_CARD;
        Ue3LoggingParams uiContext = uiContextBuilder.build();
        // When this check flags the built params, a message is only logged; the params are still
        // attached and the card is still added.
        if (bf.a(uiContext.serverEi)
            && bf.a(uiContext.serverVed)
            && uiContext.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        cardBuilder.loggingParams = uiContext;
        // Each card's presenter is created only after its click listener and logging params are
        // set.
        cards.add(cardBuilder.createPresenter());
      }
    }
  }

  @Override
  public final Boolean isCollapsible() {
    return false;
  }

  @Override
  public final Boolean isDismissible() {
    return true;
  }

  @Override
  public final List<DetailsModel> getCards() {
    return cards;
  }

  /** Returns the header string to show above the cards. */
  @Override
  public final String getHeading() {
    return addressText;
  }

  @Override
  @f.a.a_2
  public final String getFooterText() {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getImpressionParams() {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getClickParams() {
    return null;
  }

  @Override
  public final Boolean isLoading() {
    return !cards.isEmpty();
  }

  /** Returns true if there are cards to show. */
  @Override
  @Deprecated
  public final Boolean hasCards() {
    return !cards.isEmpty();
  }

  @Override
  @f.a.a_2
  public final DefaultInstanceHolder buildAction(@f.a.a_2 String actionData) {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getLoggingParams() {
    return null;
  }

  @Override
  public final void clearState() {}
}
