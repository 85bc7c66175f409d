/*
 * A typed n whose constructor passes the context, q.a, null and a new ck to n.
 */
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.internal.bv;
import com.google.android.gms.common.api.internal.ck;

public final class d_2 extends com.google.android.gms.common.api.n<Object>
{
  public d_2(Context context)
  {
    super(context, q.a, null, (bv)new ck());
  }
}
