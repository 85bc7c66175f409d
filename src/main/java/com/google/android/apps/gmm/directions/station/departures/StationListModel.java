/*
 * Builds the list of departure sections shown on a transit station's place card. setPlace parses
 * the arrival info from the place's details proto. Each slice that has requests becomes a
 * StationCard with its station items, primary icon, duration and optional title. The sections are
 * stored as an unmodifiable list, and the OverlayManager is then asked to remove the place's route
 * features. isAvailable reports whether any section was built, and getItems returns that list.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;
import android.text.Html;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationListHolder;
import com.google.android.apps.gmm.directions.station.view.StationRouteSection;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.common.c.bf;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileSlice;
import com.google.maps.proto.TransitDuration;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StationListModel
    implements PlaceCardModel, StationListHolder {
  private final Activity activity;

  private final AccountManager2 accountManager;

  private final OverlayManager overlayManager;

  /**
   * Handed unchanged to each StationCard. This class never reads it itself.
   */
  private final dagger.b_2<DirectionsApi> directionsApi;

  @f.b.a_2
  public StationListModel(Activity activity,
      AccountManager2 accountManager, OverlayManager overlayManager,
      dagger.b_2<DirectionsApi> directionsApi) {
    this.activity = activity;
    this.accountManager = accountManager;
    this.overlayManager = overlayManager;
    this.directionsApi = directionsApi;
  }

  /**
   * Starts empty and is replaced by a new unmodifiable list on each transit-station setPlace. A
   * null or non-station place leaves the previous list in place.
   */
  private List<StationRouteSection> cards = Collections.emptyList();

  @Override
  public void setPlace(ResultCallback<Place> placeCallback) {
    if (placeCallback == null) {
      return;
    }
    Place place = placeCallback.get();
    if ((place == null) || (!place.isTransitStation())) {
      return;
    }
    TileDetails details = place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RouteDetails.DEFAULT_INSTANCE).arrivalInfo;
    if (details == null) {
      details = TileDetails.DEFAULT_INSTANCE;
    }
    // The slice count is used only to presize the list. The loop below parses the arrival info a
    // second time and iterates over that copy.
    int i = details.slices.size();
    bf.a(i, "initialArraySize");
    cards =
        new ArrayList<StationRouteSection>(i);
    TileDetails imageInfos = place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        RouteDetails.DEFAULT_INSTANCE).arrivalInfo;
    if (imageInfos == null) {
      imageInfos = TileDetails.DEFAULT_INSTANCE;
    }
    // Slices without requests produce no section. For example, three slices where the second has
    // no requests give two sections, in slice order.
    for (i = 0; i < imageInfos.slices.size(); i++) {
      AccountManager2 accountManager = this.accountManager;
      OverlayManager overlayManager = this.overlayManager;
      StationRouteSection section;
      dagger.b_2<DirectionsApi> directionsApi = this.directionsApi;
      if (i >= 0) {
        if (i < imageInfos.slices.size()) {

          TileSlice tileSlice = imageInfos.slices.get(i);
          if (tileSlice.requests.size() != 0) {
            List<DirectionsInfoModel> stationItems =
                StationListBuilder.buildStationItems(tileSlice, overlayManager);

          // rowIndex is mapped to a TransitDuration. A number with no matching constant falls back
          // to SHORT.
          TransitDuration duration = TransitDuration.forNumber(tileSlice.rowIndex);
          if (duration == null) {
					duration = TransitDuration.SHORT;
				}
          // The title is the slice path with its HTML converted to plain text, used only when bit
          // 0x1 of flags is set and null otherwise. Each card also receives the full arrival info
          // and the slice's sequence number.
          section = new StationCard(accountManager, 
                  directionsApi, (tileSlice.flags & 0x1) != 0 ? Html.fromHtml(tileSlice.path).toString() : null, 
                  TransitTextFormatter.getPrimaryIcon(tileSlice), 
                  duration , 
                  Collections.unmodifiableList(stationItems), imageInfos, tileSlice.sequenceNumber);
          } else {
          section = null;
          }
      } else {
        section = null;
      }
      } else {
      section = null;
      }
      if (section != null) {
        cards.add(section);
      }
    }
    // Wrapped so that callers of getItems cannot change the sections.
    cards = Collections.unmodifiableList(cards);
    // Reached only for transit stations, after the sections are built.
    this.overlayManager.removeRoutes(place.getRouteFeatures());
  }

  @Override
  public void clear() {}

  @Override
  public Boolean isAvailable() {
    // True only when at least one section was built.
    List<StationRouteSection> items = this.cards;
    if (items != null) {
      return Boolean.valueOf(!items.isEmpty());
    }
    return false;
  }

  @Override
  public List<StationRouteSection> getItems() {
    return cards;
  }
}
