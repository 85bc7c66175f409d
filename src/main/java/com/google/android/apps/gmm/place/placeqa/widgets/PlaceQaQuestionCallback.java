/*
 * Handles the reply to a request made for an AnswerCardViewModel, in the same way as
 * PlaceQaAnswerCallback but with a different reply type and success code. When the reply's kind is
 * KindEnum.SECOND, it stores the returned coordinate through identityProvider and posts an
 * EventMarker and then an IndexPair carrying VALUE_TWO on the presenter's clock. A failed call, or
 * any other kind, shows an error whose retry action is a PlaceQaQuestionRetryRunnable.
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
import com.google.maps.fuel.KindEnum;
import com.google.maps.fuel.Marker2;
import com.google.maps.proto.Address2;

final class PlaceQaQuestionCallback
  implements RpcCallback
{
  public final AnswerCardViewModel presenter;

  PlaceQaQuestionCallback(AnswerCardViewModel paramAnswerCardViewModel)
  {
    this.presenter = paramAnswerCardViewModel;
  }

  @Override
  public final void onFailure(NetRequest paramNetRequest, RequestError paramRequestError)
  {
    this.presenter.placeQaDataProvider.showError(new PlaceQaQuestionRetryRunnable(this), NoOpRunnable.INSTANCE);
  }

  @Override
  public final void onSuccess(NetRequest paramNetRequest, Object paramObject)
  {
    Marker2 localMarker2 = (Marker2)paramObject;
    // KindEnum.forNumber returns an int here, and 0 is replaced by UNKNOWN_STATUS before the
    // comparison with SECOND.
    int i = KindEnum.forNumber(localMarker2.zoom);
    if ((i == 0 ? KindEnum.UNKNOWN_STATUS : i) == KindEnum.SECOND)
    {
      ActivityPreferences localActivityPreferences = this.presenter.identityProvider;
      Address2 localAddress2 = localMarker2.coordinate;
      // A missing coordinate is stored as the default instance rather than null.
      if (localAddress2 == null)
        localAddress2 = Address2.DEFAULT_INSTANCE;
      localActivityPreferences.setState(localAddress2);
      this.presenter.clock.post(new EventMarker());
      this.presenter.clock.post(new IndexPair(StateCodes.KIND_THIRD, ValueCodes.VALUE_TWO));
    }
    else
    {
      this.presenter.placeQaDataProvider.showError(new PlaceQaQuestionRetryRunnable(this), NoOpRunnable.INSTANCE);
    }
  }
}
