/*
 * Receives the reply to the dismissal request sent by BaseTaskCard.submitDismissal and forwards
 * any returned task address to the owning card's TaskRequestSink.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.au.proto.AddressRequest;
import com.google.au.proto.ugc.TaskAddress;

final class TaskSubmitCallback implements RpcCallback {
  private final BaseTaskCard owner;

  TaskSubmitCallback(BaseTaskCard baseTaskCard) {
    owner = baseTaskCard;
  }

  @Override
  public final void onSuccess(
      NetRequest netRequest,
      Object dataOut) {
    AddressRequest request = (AddressRequest) dataOut;
    // Only a reply with bit 1 set passes an address on; a missing address field is replaced by the
    // default instance.
    if ((request.bitField0 & 1) != 0) {
      TaskRequestSink sink = owner.card.taskCardDelegate;
      TaskAddress address = request.address;
      sink.setTaskDetails(address == null ? TaskAddress.DEFAULT_INSTANCE : address);
    }
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError error) {}
}
