/*
 * Turns a boxed Integer into an AliasKind through AliasKind.forNumber and substitutes
 * AliasKind.LOAD_ODELAY when no kind matches.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class LoadModeMap
  implements cb
{
  @Override
  public final Object a(Object value)
  {
    // A non-Integer argument throws ClassCastException, and null throws NullPointerException on
    // intValue().
    AliasKind kind = AliasKind.forNumber(((Integer)value).intValue());
    value = kind;
    if (kind == null) {
      value = AliasKind.LOAD_ODELAY;
    }
    return value;
  }
}
