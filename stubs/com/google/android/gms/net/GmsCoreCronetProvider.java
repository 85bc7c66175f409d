// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.net;

public class GmsCoreCronetProvider {
  public GmsCoreCronetProvider() {}
  public GmsCoreCronetProvider(android.content.Context a0) {}
  public <R> R createBuilder() { return null; }
}
