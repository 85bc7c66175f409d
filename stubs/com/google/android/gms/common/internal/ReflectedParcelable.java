// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.internal;

public interface ReflectedParcelable {
  default int describeContents() { return 0; }
  default void writeToParcel(android.os.Parcel a0, int a1) {}
}
