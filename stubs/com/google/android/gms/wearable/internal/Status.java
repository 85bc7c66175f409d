// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable.internal;

public class Status {
  public Status() {}
}
