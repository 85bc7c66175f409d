/*
 * Hands its argument back unchanged, null included, and keeps no state.
 */
package com.google.android.libraries.curvular.cache;

import com.google.common.base.Function;

public final class IdentityFunction
  implements com.google.common.a.ao
{
  @Override
  public final Object a(Object arg)
  {
    return arg;
  }
}
