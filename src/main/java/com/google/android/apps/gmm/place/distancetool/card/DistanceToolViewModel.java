/*
 * Supplies the content and click action for a place card that opens the distance tool.
 * setViewModel must be called before the card is used: it stores the holder of the current place
 * that onClick reads, and it builds the logging params that getUe3Params returns, which are null
 * until then. The card always reports itself visible, selected and enabled. It shows a blue-tinted
 * ruler icon and a localized title, and has no subtitle or secondary icon.
 */
package com.google.android.apps.gmm.place.distancetool.card;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.distancetool.api.DistanceResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import dagger.Lazy;

/** The view model for a card showing the link to the distance tool. */
public final class DistanceToolViewModel implements AdSelectableModel, PlaceCardModel {

  /**
   * Holder of the current place, replaced by each setViewModel call; onClick reads the place from
   * it at click time.
   */
  private ResultCallback<Place> viewModel;
  private Ue3LoggingParams ue3Params;
  /**
   * As a dagger Lazy, the distance tool callback is obtained only when the card is clicked, not
   * when the card is built or shown.
   */
  private final Lazy<DistanceResultCallback> distanceToolProvider;
  private final Activity activity;

  @f.b.a_2
  public DistanceToolViewModel(Lazy<DistanceResultCallback> distanceToolProvider,
      Activity activity) {
    this.distanceToolProvider = distanceToolProvider;
    this.activity = activity;
  }

  /**
   * Sets the view model associated with this card.
   *
   * @param viewModel the view model associated with this card
   */
  @Override
  public final void setViewModel(ResultCallback<Place> viewModel) {
    this.viewModel = viewModel;

    Place place = viewModel.get();
    // The params start from the place's own VE type, and this card then adds its own fixed client
    // leaf VE.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(place.getVeType());
    paramsBuilder.clientLeafVe = aq.PK;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // Params with no server EI, no server VED and no client leaf VE are only written to the log.
    // They are still stored below, so getUe3Params returns them anyway.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
      && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = ue3Params;
  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  public final Boolean isSelected() {
    return true;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getIcon() {
    int drawableId = R.drawable.ic_ruler;
    int colorId = R.color.qu_google_blue_500;
    // A ruler, blue.
    return AndroidResource.tintedDrawable(drawableId, AndroidResource.cachedColor(colorId));
  }

  @Override
  @f.a.a_2
  public final DrawableValue getSecondaryIcon() {
    return null;
  }

  @Override
  @f.a.a_2
  public final CharSequence getTitle() {
    return activity.getString(R.string.DISTANCE_TOOL);
  }

  @Override
  @f.a.a_2
  public final CharSequence getSubtitle() {
    return null;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final void onVisible() {
    // Do nothing.
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // Start the distance tool for this place.
    distanceToolProvider.get().onDistanceResult(viewModel.get());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
