/*
 * Turns the Badge reply to the Trip request sent by DeleteAnswerTask into user feedback; the
 * presenter registers this object as its questionDeleteCallback. The reply's zoom value is mapped
 * to a StatusCode3, and only SUCCESS leads to the success branch. On success the owner is marked
 * deleted, its views are unbound, the reply's coordinate is recorded in history and a
 * question-deleted toast is shown. Other codes, and transport failures, show the generic error
 * toast.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import android.widget.Toast;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.maps.fuel.Badge;
import com.google.maps.fuel.StatusCode3;
import com.google.maps.proto.Address2;

final class DeleteQuestionCallback implements RpcCallback {
  private final PlaceQaCardPresenter owner;

  DeleteQuestionCallback(PlaceQaCardPresenter owner) { this.owner = owner; }

  @Override
  public final void onSuccess(NetRequest netRequest, Object o0) {
    Badge protoRpc = (Badge) o0;
    Badge response = protoRpc;
    StatusCode3 code =
        StatusCode3.fromValue(response.zoom);
    // When fromValue gives null for the value, it is treated as UNKNOWN_STATUS and ends in the
    // error toast.
    if (code == null) {
      code = StatusCode3.UNKNOWN_STATUS;
    }
    if (code != StatusCode3.SUCCESS) {
      RequestError requestError =
          RequestError.UNKNOWN_STATUS;
      Toast.makeText(owner.host,
        R.string.PLACE_QA_ERROR_MESSAGE_GENERIC, Toast.LENGTH_SHORT)
        .show();
    } else {
      PlaceQaCardPresenter owner = this.owner;
      // Once this is set, the owner's isRequired() reports true.
      owner.deleted = true;

      DefaultBase viewRefresher = owner.viewRefresher;
      Badge marker = response;
      CurvularViews.unbind(owner);
      ActivityPreferences history = this.owner.history;
      Address2 coordinate = marker.coordinate;
      // A reply without a coordinate records the default Address2 rather than null.
      if (coordinate == null) {
        coordinate = Address2.DEFAULT_INSTANCE;
      }
      history.record(coordinate);

      Toast.makeText(this.owner.host,
        R.string.PLACE_QA_SUCCESS_MESSAGE_QUESTION_DELETED, Toast.LENGTH_SHORT)
        .show();
    }
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    Toast.makeText(owner.host,
      R.string.PLACE_QA_ERROR_MESSAGE_GENERIC, Toast.LENGTH_SHORT)
      .show();
  }
}
