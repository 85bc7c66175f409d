/*
 * Passes the identifier and a null second argument to b_2's constructor.
 */
package com.google.android.gms.contextmanager;

@Deprecated
public final class LegacyContextKey extends com.google.android.gms.awareness.b_2 {
  @Deprecated
  public LegacyContextKey(String identifier) {
    super(identifier, null);
  }
}
