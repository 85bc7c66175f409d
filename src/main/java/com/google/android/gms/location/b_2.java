/*
 * Base for calls whose result type extends z. The constructor always passes a_2.a, together with
 * the given client, to cr.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.internal.cr;

public abstract class b_2<R extends com.google.android.gms.common.api.z> extends cr<R, com.google.android.gms.location.internal.ab>
{
  public b_2(com.google.android.gms.common.api.p client)
  {
    super(a_2.a, client);
  }
}
