/*
 * Base callbacks that throw UnsupportedOperationException. onComplete is final, so every subclass
 * throws on a code 2 callback.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

class NoOpCallbacks extends DynamicLinksCallbacksStub
{
  public void onDynamicLinkResult(Status status, zzgih dynamicLinkData)
  {
    throw new UnsupportedOperationException();
  }
  
  public final void onComplete()
  {
    throw new UnsupportedOperationException();
  }
}
