package com.google.android.apps.gmm.place.actions;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.common.logging.EventCode;

/** Photo actions that open the tapped place's page through the place presenter. */
public final class PlaceActionsImpl extends com.google.android.apps.gmm.place.actions2.PlaceActions {

  /** clientLeafVe may be null; then the tap is not logged. */
  public PlaceActionsImpl(
      int index, @f.a.a_2 EventCode clientLeafVe, PlacePresenter presenter, EventLogger ueLogger) {
    super(index, clientLeafVe, presenter, ueLogger);
  }

  @Override
  protected final void onPlaceLoaded(Place placemark) {
    PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
    params.placeHolder = new ResultCallback<>(null, placemark, true, true);
    presenter.showPage(params, null);
  }
}
