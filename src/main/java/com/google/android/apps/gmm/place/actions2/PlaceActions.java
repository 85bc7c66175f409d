package com.google.android.apps.gmm.place.actions2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.EventCode;

/**
 * Base of the photo actions of a place carousel: a tap logs the item's event, when it has one, and
 * then hands the place to {@link #onPlaceLoaded}. A reference without a place does nothing more.
 */
public abstract class PlaceActions implements com.google.android.apps.gmm.place.actions.PlaceActions {

  /** The item's position in its carousel. */
  public final int index;

  @f.a.a_2 private final EventCode clientLeafVe;
  protected final PlacePresenter presenter;
  private final EventLogger ueLogger;

  protected PlaceActions(
      int index, @f.a.a_2 EventCode clientLeafVe, PlacePresenter presenter, EventLogger ueLogger) {
    this.index = index;
    this.clientLeafVe = clientLeafVe;
    this.presenter = presenter;
    this.ueLogger = ueLogger;
  }

  @Override
  public final void openPlaceWithPhoto(ResultCallback<Place> placeRef, @f.a.a_2 PlaceEntity2 photo) {
    if (clientLeafVe != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = clientLeafVe;
      ueLogger.logParams(builder.build());
    }
    Place place = placeRef.get();
    if (place != null) {
      onPlaceLoaded(place);
    }
  }

  protected abstract void onPlaceLoaded(Place placemark);
}
