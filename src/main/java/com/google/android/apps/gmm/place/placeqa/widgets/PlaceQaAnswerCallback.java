/*
 * Handles the reply to a request made for a QuestionCardViewModel, and uses that card's fields for
 * all follow-up work. A reply whose status is SUCCESS stores the returned coordinate through the
 * card's identityProvider and then posts two events on the card's clock. A failed call, or any
 * other status, shows an error through placeQaDataProvider, with a PlaceQaAnswerRetryRunnable
 * bound to this callback as the retry action.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.common.NoOpRunnable;
import com.google.android.apps.gmm.place.placeqa.events.EventMarker;
import com.google.android.apps.gmm.place.placeqa.events.IndexPair;
import com.google.android.apps.gmm.place.placeqa.events.StateCodes;
import com.google.android.apps.gmm.place.placeqa.events.ValueCodes;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.Badge;
import com.google.maps.fuel.StatusCode3;
import com.google.maps.proto.Address2;

final class PlaceQaAnswerCallback implements RpcCallback {
  public final QuestionCardViewModel card;

  PlaceQaAnswerCallback(QuestionCardViewModel paramQuestionCardViewModel) {
    this.card = paramQuestionCardViewModel;
  }

  @Override
  public final void onFailure(NetRequest paramNetRequest, RequestError paramRequestError) {
    this.card.placeQaDataProvider.showError(new PlaceQaAnswerRetryRunnable(this), NoOpRunnable.INSTANCE);
  }

  @Override
  public final void onSuccess(NetRequest paramNetRequest, Object paramObject) {
    Badge localBadge = (Badge) paramObject;
    StatusCode3 localStatusCode3 = StatusCode3.forNumber(localBadge.zoom);
    // forNumber yields null for a number it does not know, and that null becomes UNKNOWN_STATUS,
    // so an unrecognised status takes the error path below.
    if ((localStatusCode3 == null ? StatusCode3.UNKNOWN_STATUS : localStatusCode3) == StatusCode3.SUCCESS) {
      ActivityPreferences localActivityPreferences = this.card.identityProvider;
      Address2 localAddress2 = localBadge.coordinate;
      // A reply without a coordinate stores the default instance instead of null.
      if (localAddress2 == null) {
        localAddress2 = Address2.DEFAULT_INSTANCE;
      }
      localActivityPreferences.setState(localAddress2);
      this.card.clock.post(new EventMarker());
      this.card.clock.post(new IndexPair(StateCodes.KIND_THIRD, ValueCodes.VALUE_ONE));
      return;
    }
    this.card.placeQaDataProvider.showError(new PlaceQaAnswerRetryRunnable(this), NoOpRunnable.INSTANCE);
  }
}
