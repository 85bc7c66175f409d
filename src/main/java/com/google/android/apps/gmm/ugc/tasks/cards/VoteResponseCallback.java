/*
 * Handles the reply to a translation vote request. On success it passes the reply's lane payload,
 * or a default one, to the card's answerStore; failures are ignored.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.au.proto.IconListRequest;
import com.google.maps.fuel.TrafficLayerUpdate;

final class VoteResponseCallback implements RpcCallback {
  private final TranslationVoteCard card;

  VoteResponseCallback(TranslationVoteCard card) {
    this.card = card;
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    TrafficLayerUpdate proto = (TrafficLayerUpdate) response;
    // Bit 2 of the version field gates the update, so a reply without it leaves the answer store
    // untouched.
    if ((proto.version & 2) == 2) {
      TaskRequestSink taskRequestSink = card.answerStore;
      IconListRequest lane = proto.lane;
      if (lane == null) {
        lane = IconListRequest.DEFAULT_INSTANCE;
      }
      taskRequestSink.setTaskDetails(lane);
    }
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    /* Do nothing */
  }
}
