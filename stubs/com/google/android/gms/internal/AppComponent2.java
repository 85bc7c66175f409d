// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class AppComponent2<T0> {
  public AppComponent2() {}
  public void doExecute(Object a0) {}
}
