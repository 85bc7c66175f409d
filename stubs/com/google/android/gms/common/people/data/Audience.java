// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.people.data;

public class Audience {
  public Audience() {}
  public static java.lang.Object CREATOR;
}
