// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api;

public class GoogleApiClient {
  public GoogleApiClient() {}
  public java.lang.Object blockingConnect(long a0, java.util.concurrent.TimeUnit a1) { return null; }
}
