/*
 * Declares the wearable service calls used here. Each takes an ao callbacks object whose binder is
 * sent along, and WearableServiceProxy implements them as binder transactions.
 */
package com.google.android.gms.wearable.internal;

import android.net.Uri;
import android.os.IInterface;

public abstract interface WearableService
  extends IInterface
{
  public abstract void addListener(ao callbacks, zzd filter);
  
  public abstract void cancelTransfer(ao callbacks, Uri uri, int flags);
  
  public abstract void removeListener(ao callbacks);
  
  public abstract void sendMessage(ao callbacks, String nodeId, String path, byte[] data);
  
  public abstract void transferFile(ao callbacks, Uri uri, int flags);
}
