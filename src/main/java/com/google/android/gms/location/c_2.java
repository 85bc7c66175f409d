/*
 * Declares two calls. Each takes a p and a PendingIntent and returns a t of Status, and one of
 * them also takes a long.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

@Deprecated
public abstract interface c_2
{
  public abstract com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, PendingIntent intent);

  public abstract com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, long interval, PendingIntent intent);
}
