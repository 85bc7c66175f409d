// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.auth.api.signin.internal;

public interface p {
  default java.lang.Object asBinder() { return null; }
  default boolean onTransact(int a0, android.os.Parcel a1, android.os.Parcel a2, int a3) { return false; }
}
