// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.model;

public class AvatarReference {
  public AvatarReference() {}
  public static java.lang.Object CREATOR;
}
