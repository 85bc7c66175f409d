/*
 * Receives the reply to the location lookup that LocationHistoryAliasFragment sends, and updates
 * that fragment's card. Both outcomes do nothing unless the fragment is resumed. Both first clear
 * the dismissible flag that the loading step set and push the card model to its presentation. A
 * success whose response carries source info becomes a Place shown on an expanded card. Any other
 * success, and any failure except cancellation, ends in a short error toast.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.widget.Toast;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteSet;

final class LocationDataCallback
  implements RpcCallback {
  /**
   * Fragment whose card model, placemark and resources both callbacks read and write.
   */
  private final LocationHistoryAliasFragment fragment;

  LocationDataCallback(LocationHistoryAliasFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(
      NetRequest request,
      Object response) {
    RouteSet result = (RouteSet)response;
    if (fragment.isResumed) {
      fragment.cardModel.isDismissible = false;
      if (fragment.cardModel.cardPresentation != null) {
        fragment.cardModel.cardPresentation.a(fragment.cardModel);
      }
      // Only the lowest flag bit lets sourceInfo be used; when that bit is clear, the method falls
      // through to the error toast.
      if ((result.flags & 1) != 0) {
        RouteDetails details = result.sourceInfo;
        if (details == null) {
          // A missing sourceInfo falls back to the default instance, so a Place is still built.
          details = RouteDetails.DEFAULT_INSTANCE;
        }
        Place placemark = new PlaceMarkBuilder().applyEntity(details).build();
        fragment.placemark = placemark;
        // A null build result also falls through to the toast, leaving the card collapsed.
        if (fragment.placemark != null) {
          fragment.updateCardWithAnnouncement();
          fragment.cardModel.expanded = true;
          if (fragment.cardModel.cardPresentation != null) {
            fragment.cardModel.cardPresentation.a(fragment.cardModel);
          }
          return;
        }
      }
      Toast.makeText((fragment.z_3 == null ? null : (android.support.v4.app.s)fragment.z_3.a),
          fragment.i().getString(R.string.LOCATION_DATA_ERROR), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public final void onFailure(
      NetRequest request,
      RequestError error) {
    // CANCELED failures show nothing; loadLocationData cancels any earlier call before each new
    // lookup.
    if (fragment.isResumed && !RequestError.CANCELED.equals(error)) {
      fragment.cardModel.isDismissible = false;
      if (fragment.cardModel.cardPresentation != null) {
        fragment.cardModel.cardPresentation.a(fragment.cardModel);
      }
      Toast.makeText((fragment.z_3 == null ? null : (android.support.v4.app.s)fragment.z_3.a),
          fragment.i().getString(R.string.LOCATION_DATA_ERROR), Toast.LENGTH_SHORT).show();
    }
  }
}
