/*
 * Handles the outcome of a place lookup started from AliasEditFragment and writes its effects back
 * into that fragment's state. Neither outcome does anything unless the fragment is active; when it
 * is, both clear searchInProgress. A place with a name and a location is added to the fragment's
 * place list when aliasMode is off. When aliasMode is on, it is returned as the alias result or
 * opened as a place sheet. Any other place, and every failure, ends in onPlaceLoadFailed.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.defaults.SearchBoxStates;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.DirectionsResponse;
import com.google.au.proto.RouteDetails;

final class PlaceSearchCallback implements LoadOptions {
    private final AliasEditFragment fragment;

    PlaceSearchCallback(AliasEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.apps.gmm.place.api.LoadOptions
    public final void onSuccess(NetRequest netRequest, Place place) {
        String str = null;
        AliasEditFragment aliasEditFragment = this.fragment;
        if (aliasEditFragment.isActive) {
            this.fragment.searchInProgress = false;
            // An empty name or a null location is treated as a failed load.
            if (!place.getName().isEmpty() && place.getLatLng() != null) {
                AliasEditFragment.setSearchBoxState(this.fragment, SearchBoxStates.STATE_SUGGESTIONS);
                AliasEditFragment aliasEditFragment2 = this.fragment;
                if (!aliasEditFragment2.aliasMode) {
                    // Outside alias mode, the fragment must hold a place list reference with a
                    // loaded list; if either is null, a NullPointerException is thrown.
                    ResultCallback<PlaceList2> resultCallback = aliasEditFragment2.placeListRef;
                    if (resultCallback == null) {
                        throw new NullPointerException();
                    }
                    PlaceList2 placeList = resultCallback.get();
                    if (placeList == null) {
                        throw new NullPointerException();
                    }
                    String name = place.getName();
                    FeatureId featureId = place.getFeatureId();
                    LatLng2 latLng = place.getLatLng();
                    if (latLng == null) {
                        throw new NullPointerException();
                    }
                    // str is always null here, so the entry gets the formatted address only when
                    // the place has one.
                    placeList.addEntry(MyMapsFeature.create(name, featureId, latLng, place.hasAddress() ? place.getAddress(true) : str));
                    AliasEditFragment aliasEditFragment3 = this.fragment;
                    // With openPlaceSheet set, placemark loading moves to a background thread and
                    // the method returns without the host activity call.
                    if (aliasEditFragment3.openPlaceSheet) {
                        aliasEditFragment3.threadExecutor.execute(new PlacemarkLoadRunnable(aliasEditFragment3, placeList), ThreadType.BACKGROUND_THREADPOOL);
                        return;
                    }
                    if (aliasEditFragment3.isActive) {
                        android.support.v4.app.s hostActivity = aliasEditFragment3.hostActivity;
                        if (hostActivity != null) {
                            hostActivity.a.a.c.d();
                            return;
                        }
                        return;
                    }
                    return;
                }
                RouteDetails routeDetails = place.detailsProto.getProto((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
                DirectionsResponse directionsResponse = routeDetails.sourceInfo;
                // A missing sourceInfo is replaced by the default DirectionsResponse so that its
                // complete flag can still be read.
                if (directionsResponse == null) {
                    directionsResponse = DirectionsResponse.DEFAULT_INSTANCE;
                }
                // The place sheet opens only when openPlaceSheet is set and sourceInfo is not
                // complete. If openPlaceSheet is set and sourceInfo is complete, neither a sheet
                // nor a result is produced here.
                if (!directionsResponse.complete && this.fragment.openPlaceSheet) {
                    this.fragment.placeSheetLauncher.openPlacemark(new ResultCallback<Place>(null, place, true, true));
                }
                AliasEditFragment aliasEditFragment4 = this.fragment;
                // Without openPlaceSheet, the place goes back as an AddPlaceToListResult. Every
                // alias-mode path then reaches the host activity call if the fragment is still
                // active.
                if (!aliasEditFragment4.openPlaceSheet) {
                    aliasEditFragment4.finishWithResult(new AddPlaceToListResult(place));
                }
                AliasEditFragment aliasEditFragment5 = this.fragment;
                if (aliasEditFragment5.isActive) {
                    android.support.v4.app.s hostActivity2 = aliasEditFragment5.hostActivity;
                    if (hostActivity2 != null) {
                        hostActivity2.a.a.c.d();
                        return;
                    }
                    return;
                }
                return;
            }
            this.fragment.onPlaceLoadFailed();
        }
    }

    @Override // com.google.android.apps.gmm.place.api.LoadOptions
    public final void onFailure(NetRequest netRequest, Place place, NetworkError networkError) {
        AliasEditFragment aliasEditFragment = this.fragment;
        // A failed request ends the same way as a loaded place that lacks a name or a location.
        if (aliasEditFragment.isActive) {
            this.fragment.searchInProgress = false;
            networkError.toString();
            this.fragment.onPlaceLoadFailed();
        }
    }
}
