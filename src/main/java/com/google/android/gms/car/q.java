/*
 * Deprecated abstract class whose subclasses implement a single no-argument a().
 */
package com.google.android.gms.car;

@Deprecated
public abstract class q {
  public abstract void a();
}
