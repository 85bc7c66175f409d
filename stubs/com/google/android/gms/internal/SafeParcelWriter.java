// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class SafeParcelWriter {
  public SafeParcelWriter() {}
  public static void a(android.os.Parcel a0, int a1, com.google.android.gms.people.model.AvatarReference a2, int a3) {}
}
