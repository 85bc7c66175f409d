/*
 * Backs the hotel amenities card. setPlacemark reads the place's feature list, keeps up to four
 * fully populated active amenities and builds two columns from them, and reset clears that state.
 * isVisible and hasAmenities read that state. getMoreAction opens the full amenities page with the
 * same placemark in its arguments.
 */
package com.google.android.apps.gmm.place.hotelamenities.impl;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentPlacement;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.hotelamenities.fragment.HotelAmenitiesFragment;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityColumnsModel;
import com.google.android.apps.gmm.place.hotelamenities.model.HotelAmenitiesViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.FeatureList;
import com.google.au.proto.RouteDetails;
import com.google.maps.lodging.amenity.AmenityInfo;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Model for the hotel amenities list card.
 */
public final class HotelAmenitiesViewModelImpl implements PlaceCardModel, HotelAmenitiesViewModel {
  private final BaseFragmentActivity fragmentLauncher;
  private final ClockProvider bundleHelper;

  /**
   * Set when a fifth qualifying amenity is found and dropped.
   */
  private  boolean truncated;
  @Nullable private  AmenityColumnsModel columns;
  @Nullable private ResultCallback<Place> placemark;
  @Nullable private  List<AmenityInfo> amenities;

  @Inject
  public HotelAmenitiesViewModelImpl(BaseFragmentActivity fragmentLauncher, ClockProvider bundleHelper) {
    this.fragmentLauncher = fragmentLauncher;
    this.bundleHelper = bundleHelper;
  }

  @Override
  public void reset() {
    placemark = null;
    this.amenities = null;
    this.columns = null;
    truncated = false;
  }

  @Override
  public Boolean isVisible() {
    // The card shows only when it has amenities and some were cut off. For example, five
    // qualifying amenities keep four and set truncated, while exactly four leave the card hidden.
    return hasAmenities() && truncated;
  }

  @Override
  public AmenityColumnsModel getColumns() {
    return columns;
  }

  @Override
  public DefaultInstanceHolder getMoreAction() {
    Fragment fragment = new HotelAmenitiesFragment();
    Bundle bundle = new Bundle();
    // Stores the current placemark under the key placemark in the new fragment's arguments, before
    // the fragment is shown as an activity-level fragment.
    this.bundleHelper.putInBundle(bundle, "placemark", this.placemark);
    fragment.f(bundle);
    this.fragmentLauncher.showFragment(fragment, FragmentPlacement.ACTIVITY_FRAGMENT);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean hasAmenities() {
    Boolean columnsEmpty = false;
    if (placemark != null) {
      List<AmenityInfo> list = this.amenities;
      if (list != null && !list.isEmpty()) {
        // columns is assigned together with amenities in setPlacemark, so it is non-null here. The
        // first amenity goes left, so a non-empty list gives a non-empty left column.
        if (!this.columns.getLeftColumn().isEmpty()) {
          columnsEmpty = true;
        }
      }
    }
    return columnsEmpty;
  }

  @Override
  public void setPlacemark(ResultCallback<Place> input) {
    // Defensively validate
    if (input.get() == null || !input.get().hasHotelAmenities()) {
      this.placemark = null;
      amenities = null;
      this.columns = null;
      this.truncated = false;
    } else {
      this.placemark = input;
      FeatureList featureList = input.get().details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).featureList;
      List<AmenityInfo> all_amenities = (featureList == null ? FeatureList.DEFAULT_INSTANCE : featureList).features;

      // Keep fully populated, active amenities, up to four.
      List<AmenityInfo> amenities = new ArrayList<AmenityInfo>();
      Iterator<AmenityInfo> it = all_amenities.iterator();
      outer: while (it.hasNext()) {
        AmenityInfo innerA = it.next();
        if ((innerA.typeCode & 4) == 4 && (innerA.typeCode & 2) == 2 && (innerA.typeCode & 1) != 0 && innerA.isActive) {
          // The check runs before adding, so a fifth qualifying entry marks the list truncated and
          // ends the loop; with exactly four, truncated is left unchanged.
          if (amenities.size() >= 4) {
            this.truncated = true;
            break outer;
          }
          amenities.add(innerA);
        }
      }
      this.amenities = amenities;
      this.columns = new AmenityColumnsImpl(this.amenities);
    }
  }
}
