/*
 * Value producer that BinderUtil.runAsSelf calls, and calls again after a SecurityException.
 */
package com.google.android.libraries.flags;

public abstract interface ThrowingSupplier<V>
{
  public abstract V get();
}
