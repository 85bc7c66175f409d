/*
 * Links to a place summary by opening its place page. On click it builds a pending place from the
 * summary's label and iconUrl and hands it to the lazily obtained place presenter, with the header
 * shown and expanded. The iconUrl also serves as the visible label. Logging always uses leaf VE pB
 * and adds the logging key as serverVed when one is given.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.sheet.ExpandingState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.majorevents.viewmodel.EventLink;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.RouteSummary3;

import dagger.Lazy;

final class EventPlaceLink implements EventLink {
  private final RouteSummary3 place;
  @f.a.a_2
  private final String loggingKey;
  /**
   * Resolved only when the link is clicked.
   */
  private final Lazy<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider;

  EventPlaceLink(RouteSummary3 place,
      Lazy<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider,
      @f.a.a_2 String loggingKey) {
    this.place = place;
    this.placeProvider = placeProvider;
    this.loggingKey = loggingKey;
  }

  @Override
  public String getLabel() {
    // The label comes from iconUrl, the same field stored as the place's website on click;
    // place.label becomes the place name instead.
    return place.iconUrl;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    String name = place.label;
    com.google.android.apps.gmm.place.api.PlacePresenter presenter = placeProvider.get();
    com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder paramsBuilder = new com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder();
    paramsBuilder.showHeader = true;
    paramsBuilder.headerAction = ExpandingState.EXPANDED;
    com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder markBuilder = new com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder();
    String website = place.iconUrl;
    com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder placeBuilder = markBuilder.pending;
    placeBuilder.website = website;
    // A null label becomes an empty name, so the pending place always gets a non-null name.
    if (name == null) {
      name = "";
    }
    placeBuilder.placeName = name;
    com.google.android.apps.gmm.base.placedata.Place result = markBuilder.build();
    paramsBuilder.placeHolder = new ResultCallback<>(null, result, true, true);
    presenter.showPageAnimated(paramsBuilder, false, null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.pB;
    String key = loggingKey;
    // Only a null key is skipped; there is no bf.a test here as in EventActionImpl, so any
    // non-null key, empty or not, is set as serverVed.
    if (key != null) {
      builder.serverVed = key;
    }
    Ue3LoggingParams result = builder.build();
    if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return result;
  }

}
