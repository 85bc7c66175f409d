/*
 * Turns the Marker2 reply to the Placemark2 request sent by DeleteQuestionTask into user feedback;
 * the presenter registers this object as its answerDeleteCallback. The reply's zoom value is
 * mapped through QuestionWriteStatus, and only SECOND leads to the success branch. On success the
 * owner is marked deleted, its views are unbound, the reply's coordinate is recorded in history
 * and an answer-deleted toast is shown. Any other status, and any transport failure, shows the
 * generic error toast.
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
import com.google.maps.fuel.Marker2;
import com.google.maps.fuel.QuestionWriteStatus;
import com.google.maps.proto.Address2;

final class DeleteAnswerCallback implements RpcCallback {
  private final PlaceQaCardPresenter owner;

  DeleteAnswerCallback(PlaceQaCardPresenter owner) { this.owner = owner; }

  @Override
  public final void onSuccess(NetRequest netRequest, Object o0) {
    Marker2 protoRpc = (Marker2) o0;
    Marker2 response = protoRpc;
    int result = QuestionWriteStatus.forNumber(response.zoom);
    // A result of 0 from forNumber is replaced with FIRST before the comparison, so it is never
    // compared as a raw zero.
    if (result == 0) {
      result = QuestionWriteStatus.FIRST;
    }
    if (result != QuestionWriteStatus.SECOND) {
      RequestError requestError =
          RequestError.UNKNOWN_STATUS;
      Toast.makeText(owner.host,
        R.string.PLACE_QA_ERROR_MESSAGE_GENERIC, Toast.LENGTH_SHORT)
        .show();
    } else {
      PlaceQaCardPresenter owner = this.owner;
      // Once this is set, the owner's isRequired() reports true, and no code here sets it back.
      owner.deleted = true;

      DefaultBase viewRefresher = owner.viewRefresher;
      Marker2 marker = response;
      CurvularViews.unbind(owner);
      ActivityPreferences history = this.owner.history;
      Address2 coordinate = marker.coordinate;
      // A reply without a coordinate records the default Address2, so history.record is never
      // handed null from here.
      if (coordinate == null) {
        coordinate = Address2.DEFAULT_INSTANCE;
      }
      history.record(coordinate);

      Toast.makeText(this.owner.host,
        R.string.PLACE_QA_SUCCESS_MESSAGE_ANSWER_DELETED, Toast.LENGTH_SHORT)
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
