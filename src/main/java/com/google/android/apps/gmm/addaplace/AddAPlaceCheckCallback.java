/*
 * Handles the server's feature-support response on the refresh path of
 * AddAPlaceFragment.showLocationDetails. handleResponse walks the response items in order and, at
 * the first item whose type code maps to TYPE_RAP_ADD_A_PLACE, starts sign-in with the pending
 * callback. It returns whether such an item was found, so an empty item list yields false and no
 * sign-in.
 */
package com.google.android.apps.gmm.addaplace;

import com.google.android.apps.gmm.reportaproblem.common.ReportResponseHandler;
import com.google.maps.proto.FeatureEntry;
import com.google.maps.proto.FeatureType;
import com.google.protos.client.FeatureResponse;

import java.util.Iterator;

/**
 * Callback that continues the add-a-place flow when the response lists add-a-place as supported.
 */
final class AddAPlaceCheckCallback implements ReportResponseHandler {

  private final AddAPlaceFragment fragment;
  private final AddAPlaceLoginCallback pendingRequest;

  AddAPlaceCheckCallback(AddAPlaceFragment fragment, AddAPlaceLoginCallback pendingRequest) {
    this.fragment = fragment;
    this.pendingRequest = pendingRequest;
  }

  @Override
  public final boolean handleResponse(FeatureResponse response) {
    boolean foundType = false;
    AddAPlaceFragment fragment = this.fragment;
    AddAPlaceLoginCallback addAPlaceRequest = pendingRequest;
    Iterator<FeatureEntry> it = response.items.iterator();
    while (it.hasNext()) {
      FeatureType type = FeatureType.forNumber(it.next().typeCode);
      // A null from forNumber is mapped to TYPE_COPYRIGHTS, so such an item never matches the
      // add-a-place type.
      if (type == null) {
          type = FeatureType.TYPE_COPYRIGHTS;
      }
      if (type == FeatureType.TYPE_RAP_ADD_A_PLACE) {
        fragment.signInThenAddAPlace(addAPlaceRequest);
        foundType = true;
        // Stopping here means sign-in starts at most once even if several items list the type.
        break;
      }
    }
    return foundType;
  }
}
