// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class qi {
  public qi() {}
  public boolean onTransact(int a0, android.os.Parcel a1, android.os.Parcel a2, int a3) { return false; }
}
