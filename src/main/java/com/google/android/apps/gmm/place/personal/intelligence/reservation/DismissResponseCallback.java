/*
 * Finishes a card dismissal once the server answers. On success the card stays hidden and the
 * model receives the dismissed entity id; on failure or any non-success status the card is shown
 * again and an error Toast appears. Both paths clear requestPending and call CurvularViews.unbind
 * on the card.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import android.widget.Toast;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.DismissResponse;
import com.google.au.proto.DismissResult;
import com.google.au.proto.DismissStatusEnum;

final class DismissResponseCallback implements RpcCallback {

  private final DismissibleCard card;
  /**
   * Id captured when the request was sent; it is passed to setSelectedEntityId on success.
   */
  private final String entityId;

  DismissResponseCallback(DismissibleCard card, String entityId) {
    this.card = card;
    this.entityId = entityId;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    card.requestPending = false;
    card.showing = true;
    Toast.makeText(card.fragment, card.getDismissErrorRes(), Toast.LENGTH_LONG).show();
    CurvularViews.unbind(card);
  }

  @Override
  public void onSuccess(NetRequest request, Object inputResponse) {
    DismissResult result = ((DismissResponse) inputResponse).result;
    int dismissStatus =
        DismissStatusEnum.forNumber((result == null ? DismissResult.DEFAULT_INSTANCE : result).status);

    // A zero status is read as UNKNOWN. Only SUCCESS hides the card for good; every other status
    // takes the error branch.
    if ((dismissStatus == 0 ? DismissStatusEnum.UNKNOWN : dismissStatus) == DismissStatusEnum.SUCCESS) {
      card.requestPending = false;
      card.showing = false;
      card.model.setSelectedEntityId(entityId);
      CurvularViews.unbind(card);
    } else {
      card.requestPending = false;
      card.showing = true;
      Toast.makeText(card.fragment, card.getDismissErrorRes(), Toast.LENGTH_LONG).show();
      CurvularViews.unbind(card);
    }
  }
}
