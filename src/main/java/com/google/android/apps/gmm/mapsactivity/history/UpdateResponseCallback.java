/*
 * Receives the response to one request sent by ActivityUpdateSender and passes the outcome to the
 * sender's listeners. A network failure, or a response whose status is not TYPE_ONE, calls
 * showDeleteError on each listener. A TYPE_ONE response first stores any returned history and then
 * calls showDeleteResult with the original request.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.Waypoint5;
import com.google.maps.proto.Address2;
import com.google.maps.proto.ClickTarget;

final class UpdateResponseCallback
  implements RpcCallback
{
  private final ActivityUpdateSender owner;
  private final RouteStep2 request;
  
  UpdateResponseCallback(ActivityUpdateSender owner, RouteStep2 request)
  {
    this.owner = owner;
    this.request = request;
  }
  
  private final void notifyFailure()
  {
    for (ServerUpdateListener listener : owner.listeners) {
      listener.showDeleteError();
    }
  }
  
  @Override
  public final void onFailure(NetRequest netRequest, RequestError error)
  {
    notifyFailure();
  }
  
  @Override
  public final void onSuccess(NetRequest netRequest, Object response)
  {
    Waypoint5 result = (Waypoint5) response;
    int status = ClickTarget.forNumber(result.precision);
    // As in DeleteHistoryListener, a status of 0 counts as TYPE_FIVE and therefore as a failure.
    if ((status == 0 ? ClickTarget.TYPE_FIVE : status) != ClickTarget.TYPE_ONE)
    {
      notifyFailure();
    }
    else
    {
      // Flag bit 0x8 decides whether the stored history is replaced. Without it the store is left
      // untouched, and a null position is stored as the default instance.
      if ((result.flags & 0x8) == 8)
      {
        ActivityPreferences store = owner.store;
        Address2 history = result.position;
        store.setHistory(history == null ? Address2.DEFAULT_INSTANCE : history);
      }
      // The history is stored before the listeners run, so a listener that reads the store sees
      // the new value.
      for (ServerUpdateListener listener : owner.listeners) {
        listener.showDeleteResult(request, result);
      }
    }
  }
}
