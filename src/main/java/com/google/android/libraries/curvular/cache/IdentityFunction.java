package com.google.android.libraries.curvular.cache;

import com.google.common.base.Function;

/**
 * Returns its argument unchanged, including null.
 */
public final class IdentityFunction
  implements Function
{
  @Override
  public final Object apply(Object arg)
  {
    return arg;
  }
}
