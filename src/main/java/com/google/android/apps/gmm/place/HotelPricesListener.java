/*
 * Handles the result of a hotel price load for the fragment's current place. On success it copies
 * the location and attributes of the place's matching waypoint onto the place, stores the place
 * back and updates the hotels model. When a hotel view with prices is showing, it then resets the
 * hotels, hides the overlay and posts a HotelListingEvent. If booking is enabled, it also logs the
 * search according to the selected tab. On error it shows a network-failure message and posts a
 * HotelListingEvent, but only while a resumed hotel view with prices exists.
 */
package com.google.android.apps.gmm.place;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.hotels.api.HotelListingEvent;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.util.DataProvider;
import com.google.android.apps.maps.R;
import com.google.maps.proto.EntityRecord;
import com.google.maps.proto.Waypoint5;
import com.google.maps.lodging.amenity.Attribution;

import java.util.Map;

final class HotelPricesListener implements com.google.android.apps.gmm.hotels.api.HotelPricesListener {
  private final PlaceSheetFragment fragment;

  HotelPricesListener(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPricesLoaded(Map<FeatureId, Waypoint5> result) {
    Place place = this.fragment.placeCallback.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // The lookup is by the place's feature id; a place missing from the result map is left
    // unchanged, but the steps after this block still run.
    Waypoint5 waypoint = result.get(place.getFeatureId());
    if (waypoint != null) {
      EntityRecord entity = waypoint.location;
      if (entity == null) {
        // A missing location or missing attributes fall back to the default instances, so the
        // place is never set to null here.
        entity = EntityRecord.defaultInstance;
      }
      place.setLocation(entity);
      Attribution attr = waypoint.attributes;
      if (attr == null) {
        attr = Attribution.defaultInstance;
      }
      place.setAttribution(attr);
      this.fragment.placeCallback.set(place);
      this.fragment.hotelsModel.updatePlace(place);
    }

    PlaceSheetFragment fragment = this.fragment;
    if (fragment.hotelPrices != null && fragment.isHotelView) {
      fragment.resetHotels();
      this.fragment.setOverlayVisible(false, false);
      this.fragment.eventBus.post(new HotelListingEvent());
    }
    if (this.fragment.config.getHotelBookingModuleParameters().enabled) {
      // Log the hotel search for the selected tab.
      HotelSearchParams searchParams = place.getHotelSearchParams();
      if (searchParams == null) {
        throw new NullPointerException();
      }
      EntityRecord hotelSearchInfo = searchParams.searchInfo;
      // Only two tabs are logged: the overview tab as first search results and the prices tab as
      // more results. Any other tab logs nothing.
      if (this.fragment.tabsProvider.get().getSelectedTab() == PlaceTab.OVERVIEW) {
        this.fragment.hotelLogger.onSearchResults(hotelSearchInfo);
      } else if (this.fragment.tabsProvider.get().getSelectedTab() == PlaceTab.PRICES) {
        this.fragment.hotelLogger.onMoreResults(hotelSearchInfo);
      }
    }
  }

  @Override
  public void onError() {
    PlaceSheetFragment fragment = this.fragment;
    if (fragment.hotelPrices == null || !fragment.isHotelView || !fragment.resumed) {
      return;
    }
    Activity activity = this.fragment.activity;
    String netError = this.fragment.getContext().getString(R.string.NET_FAIL_TITLE);
    this.fragment.executorProvider.get().execute(new DataProvider(activity, netError, 1));
    this.fragment.eventBus.post(new HotelListingEvent());
  }
}
