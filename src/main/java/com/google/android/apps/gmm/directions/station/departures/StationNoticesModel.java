/*
 * Supplies the notices part of a transit station's place card in one of two modes, chosen by a
 * server parameter on each call. With useLineSelector off, setPlace builds notice entries through
 * TransitNotice.createNotices from the arrival info's image specs and clears fragmentHost. With it
 * on, setPlace resets the notices to en.c() and creates a StationLinesSelector host from the same
 * specs instead. isAvailable is true when there are notices or when the host has a selected stop.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;
import android.content.Context;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.avoidance.DialogPresenter;
import com.google.android.apps.gmm.directions.avoidance.TransitNotice;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;
import com.google.maps.proto.TileDetails;
import com.google.au.proto.RouteDetails;

import java.util.List;

public final class StationNoticesModel
    implements PlaceCardModel, ViewModel {
  private final Context context;

  private final OverlayManager overlayManager;

  private final ServerParameters serverParameters;

  private final StationLinesSelectorFactory factory;

  /**
   * Must stay non-null, because isAvailable calls isEmpty on it. Line-selector mode resets it to
   * the same en.c() value that the constructor sets.
   */
  public List<DirectionsEntryModel> cards;

  @f.a.a_2
  public StationFragmentHost fragmentHost;

  @f.b.a_2
  public StationNoticesModel(
      Activity activity,
      OverlayManager overlayManager,
      ServerParameters serverParameters,
      StationLinesSelectorFactory factory) {
    this.context = activity;
    this.overlayManager = overlayManager;
    this.serverParameters = serverParameters;
    this.factory = factory;
    this.cards = en.c();
    this.fragmentHost = null;
  }

  @Override
  public void setPlace(ResultCallback<Place> placeCallback) {
    if (placeCallback == null) {
      return;
    }
    Place place = placeCallback.get();
    if (place == null) {
      return;
    }
    if (!place.isTransitStation()) {
      return;
    }
    // Route removal is requested for every transit station before the mode is chosen, so both
    // branches run after it.
    overlayManager.removeRoutes(place.getRouteFeatures());
    // The parameter is read on each call, so the mode can differ from one place to the next.
    if (!serverParameters.getTransitPagesParameters().useLineSelector) {
      Context context = this.context;
      OverlayManager overlayManager2 = overlayManager;
      TileDetails tileDetails = place.detailsProto.parseValue(
          (dp)RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          RouteDetails.DEFAULT_INSTANCE).arrivalInfo;
      if (tileDetails == null) {
        tileDetails = TileDetails.DEFAULT_INSTANCE;
      }
      cards = TransitNotice.createNotices(context, overlayManager2, tileDetails.imageSpecs, new DialogPresenter());
      fragmentHost = null;
      return;
    }
    cards = en.c();
    StationLinesSelectorFactory factory2 = factory;
    Context context = this.context;
    TileDetails arrivalInfo = place.detailsProto.parseValue(
        (dp)RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RouteDetails.DEFAULT_INSTANCE).arrivalInfo;
    if (arrivalInfo == null) {
      arrivalInfo = TileDetails.DEFAULT_INSTANCE;
    }
    // The selector is built without a destination. A null imageSpecs list would fail create's
    // check with argument index 2.
    fragmentHost = factory2.create(context, arrivalInfo.imageSpecs, null);
  }

  @Override
  public void clear() {}

  @Override
  public Boolean isAvailable() {
    StationFragmentHost host = fragmentHost;
    // Unavailable only when there is neither a host with a selected stop nor any notice. A host
    // whose getSelectedStop returns null, together with an empty cards list, gives false.
    if ((host == null || host.getSelectedStop() == null) && cards.isEmpty()) {
      return false;
    }
    return true;
  }
}
