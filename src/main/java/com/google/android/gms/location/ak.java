/*
 * For any options value, returns a new location.internal.ab made from the given context, looper,
 * callbacks, listener and settings, plus the string "locationServices"; options itself is not
 * used.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

final class ak extends com.google.android.gms.common.api.h_2
{
  public final com.google.android.gms.common.api.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.n settings, Object options, com.google.android.gms.common.api.r callbacks, com.google.android.gms.common.api.s listener)
  {
    return new com.google.android.gms.location.internal.ab(context, looper, callbacks, listener, "locationServices", settings);
  }
}
