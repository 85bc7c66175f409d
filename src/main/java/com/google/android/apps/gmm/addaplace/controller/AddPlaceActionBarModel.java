/*
 * Header action model for the add-a-place photo page. AddPlaceViewModel builds it, and the
 * constructor takes the activity's title and submit strings plus two UE3 logging params; every
 * other value is read through the owner when an action runs. reset() returns early unless the
 * fragment is resumed, the device is online and at least one photo is chosen. It then stamps a
 * location onto the owner's submission model, hands the model to the review step and sets the
 * pending map-issue request. onSecondaryClick() clears that pending request.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.addaplace.AddPlaceStrings;
import com.google.android.apps.gmm.base.defaults.ActionItemModel;
import com.google.android.apps.gmm.base.views.util.ErrorDialogs;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.LatLngLocationFix;
import com.google.android.apps.gmm.reportaproblem.common.photo.PhotoSelection;
import com.google.android.apps.gmm.reportmapissue.api.LocationState;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.MapIssueReport;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.LocationSource;

import java.util.ArrayList;

final class AddPlaceActionBarModel extends ActionItemModel {

  private final AddPlaceViewModel owner;

  AddPlaceActionBarModel(AddPlaceViewModel owner) {
    // The title and submit label come from the owner's activity, and the two params log the
    // header-close and submit events, in that order.
    super(owner.activity.getString(R.string.AAP_TITLE),
        null,
        owner.activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT),
        buildParams(EventCode.ADD_A_PLACE_HEADER_CLOSE), buildParams(EventCode.ADD_A_PLACE_SUBMIT),
        true,
        true,
        true);
    this.owner = owner;
  }

  /**
   * Builds params that carry only a client leaf VE. If server EI, server VED and leaf VE are all
   * unset, it logs an error but still returns the params.
   */
  private static Ue3LoggingParams buildParams(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final void onSecondaryClick() {
    AddPlaceViewModel owner = this.owner;
    // Clicks that arrive while the fragment is not resumed are ignored and leave the navigator
    // untouched.
    if (owner.fragment.isResumed) {
      owner.reportMapIssueProvider.get().setPendingRequest((MapIssueReport) null);
    }
  }

  @Override
  public final void reset() {
    AddPlaceViewModel owner = this.owner;
    if (!owner.fragment.isResumed) {
      return;
    }

    // The device counts as connected only when offline mode is off and an active network reports
    // connected; a null active network counts as offline.
    PreferenceStore networkState = owner.networkState;
    boolean connected;
    if (!networkState.offlineMode.isActive()) {
      NetworkInfo activeNetwork = networkState.activeNetworkInfo;
      connected = activeNetwork != null ? activeNetwork.isConnected() : false;
    } else {
      connected = false;
    }
    if (!connected) {
      ErrorDialogs.showMessage(owner.activity,
          R.string.AAP_TITLE, R.string.ADD_A_PLACE_NOT_AVAILABLE_OFFLINE);
      return;
    }

    PhotoSelection photoSelection = owner.reportProblemHelper.photoSelection;
    // The photo collection is copied, then checked; with zero photos an error dialog is shown and
    // nothing goes to review.
    if (new ArrayList<>(photoSelection.photos).isEmpty()) {
      ErrorDialogs.showMessage(owner.activity,
          R.string.AAP_TITLE, AddPlaceStrings.AAP_PHOTO_ONLY_MISSING_REQUIRED_PHOTO);
      return;
    }

    LatLng2 latLng;
    // The last device fix is preferred; without one, the method falls back to the map center
    // captured when the fragment was created.
    LatLngLocationFix location = owner.locationProvider.getLastLocation();
    if (location != null) {
      latLng = new LatLng2(location.getLatitude(), location.getLongitude());
    } else {
      CoordinatePair mapCenter = owner.mapCenter;
      latLng = new LatLng2(mapCenter.latitude, mapCenter.longitude);
    }

    LocationState locationState = owner.model.location;
    locationState.latLng = latLng;
    // Source is set to GEOCODED whether the coordinates came from a device fix or from the map
    // center.
    locationState.source = LocationSource.GEOCODED;

    // If the provider yields null, the review step is skipped and an error is logged, but the
    // pending request below is still set.
    if (owner.veneerProvider.get() != null) {
      owner.veneerProvider.get().showReview(owner.model);
    } else {
      Logs.error("addAPlaceVeneer should not be null.");
    }
    // Copies the navigator's current request into its pending slot.
    owner.reportMapIssueProvider.get().setPendingRequest(
        owner.reportMapIssueProvider.get().getCurrentRequest());
  }

}
