/*
 * Supplier wrapping one f_2.a call with the owner's content resolver and key, so
 * BinderUtil.runAsSelf can retry it under the process identity.
 */
package com.google.android.libraries.flags;

import com.google.android.c.f_2;

final class GservicesReader
  implements ThrowingSupplier
{
  private final String key;
  private final GservicesFlagStore owner;
  
  GservicesReader(GservicesFlagStore owner, String key)
  {
    this.owner = owner;
    this.key = key;
  }
  
  @Override
  public final Object get()
  {
    return f_2.a(this.owner.context.getContentResolver(), this.key);
  }
}
