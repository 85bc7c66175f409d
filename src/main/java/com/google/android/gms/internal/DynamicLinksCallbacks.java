/*
 * Callback interface the dynamic-links service calls over Binder, for a link result or for
 * completion.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface DynamicLinksCallbacks
        extends IInterface
{
  void onComplete();

  void onDynamicLinkResult(Status status, zzgih dynamicLinkData);
}
