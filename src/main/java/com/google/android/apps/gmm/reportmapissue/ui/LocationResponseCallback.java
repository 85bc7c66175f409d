/*
 * Handles the location lookup RPC result for the sign-in presenter. It first clears both pending
 * request fields. If the presenter is still attached, a missing or non-OK response produces a
 * location-data error toast. Otherwise it builds a placemark from the response, refreshes the card
 * and then the map, and opens a not-supported dialog when that place does not allow reporting.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.widget.Toast;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.reportaproblem.common.api.RpcCallback;
import com.google.android.apps.gmm.reportaproblem.common.dialogs.NotSupportedFragment;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.geodata.proto.api.LocationResponse;
import com.google.geodata.proto.api.PlacemarkProto;
import com.google.geodata.proto.api.ResponseStatus;

import javax.annotation.Nullable;

final class LocationResponseCallback implements RpcCallback {
  private final MapIssueSignInFragment presenter;

  LocationResponseCallback(MapIssueSignInFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onResult(com.google.ag.df request, @Nullable com.google.ag.df response) {
    LocationResponse resp = (LocationResponse)response;
    MapIssueSignInFragment presenter = this.presenter;
    // Both pending fields are cleared before the attached check, so even a detached presenter no
    // longer holds references to this finished call.
    presenter.pendingLoad = null;
    presenter.pendingSubmit = null;
    if (!presenter.attached) {
      return;
    }
    // A null response counts as a failure, as does any status other than OK.
    if (resp == null || (ResponseStatus.forNumber(resp.status) == 0 ? ResponseStatus.UNKNOWN : ResponseStatus.forNumber(resp.status)) != ResponseStatus.OK) {
      MapIssueSignInFragment presenter2 = this.presenter;
      if (!presenter2.attached) {
        return;
      }
      presenter2.pendingLoad = null;
      Toast.makeText(presenter2.z_3 != null ? (android.support.v4.app.s)presenter2.z_3.a : null, presenter2.i().getString(R.string.LOCATION_DATA_ERROR), 0).show();
      return;
    }
    final MapIssueSignInFragment presenter3 = this.presenter;
    // The success path asserts it is on the UI thread before it changes presenter state.
    ThreadType.UI_THREAD.check(true);
    presenter3.pendingLoad = null;
    if (presenter3.attached) {
      // The placemark is used only when its presence flag (mask 4) is set; otherwise the same
      // error toast is shown even though the status was OK.
      if ((resp.bitField0 & 4) == 4) {
        PlacemarkProto placemarkProto = resp.placemark;
        // If the placemark proto is missing, the default instance is used to build it.
        presenter3.placemark = new PlaceMarkBuilder().fromProto(placemarkProto == null ? PlacemarkProto.DEFAULT_INSTANCE : placemarkProto).build();
        presenter3.refreshCard();
        presenter3.refreshMap();
        // The reporting-supported flag is read from the placemark's details entry, with the
        // default proto used when the entry is absent.
        if (!presenter3.placemark.details.get((com.google.ag.dp)PlacemarkProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), PlacemarkProto.DEFAULT_INSTANCE).reportingSupported) {
          android.support.v4.app.y host = presenter3.z_3;
          // The dialog appears on top of the card and map that were already refreshed with this
          // place.
          new NotSupportedFragment().show(host != null ? (android.support.v4.app.s)host.a : null);
        }
      } else {
        Toast.makeText(presenter3.z_3 != null ? (android.support.v4.app.s)presenter3.z_3.a : null, R.string.LOCATION_DATA_ERROR, 0).show();
      }
    }
  }
}
