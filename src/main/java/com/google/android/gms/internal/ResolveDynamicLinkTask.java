/*
 * Starts link resolution on a connected DynamicLinksClientImpl. The result reaches taskSource
 * through a DynamicLinkResultCallback, not through this method.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.bz;
import com.google.android.gms.h.h_2;

final class ResolveDynamicLinkTask
        extends bz
{
  private final Context context;
  private final String uri;

  ResolveDynamicLinkTask(Context context, String uri)
  {
    this.context = context;
    this.uri = uri;
  }

  protected final void a(i_2 client, h_2 taskSource)
  {
    // The client passed in must be a DynamicLinksClientImpl, or the cast throws
    // ClassCastException.
    DynamicLinksClientImpl dynamicLinksClientImpl = (DynamicLinksClientImpl)client;
    // The callback keeps context for measurement logging and taskSource for delivering the result.
    DynamicLinksCallbacks callbacks = new DynamicLinkResultCallback(context, taskSource);
    String uri = this.uri;
    try
    {
      // the service call declares no exception; this keeps the handler below valid
      if (false) {
        throw (RemoteException) null;
      }
      ((DynamicLinksService)dynamicLinksClientImpl.v()).getDynamicLink(callbacks, uri);
    }
    catch (RemoteException remoteException) {}
  }
}
