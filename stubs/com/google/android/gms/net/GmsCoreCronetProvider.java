// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.net;

public class GmsCoreCronetProvider {
  public GmsCoreCronetProvider() {}
  public GmsCoreCronetProvider(android.content.Context a0) {}
  public java.lang.Object createBuilder() { return null; }
}
