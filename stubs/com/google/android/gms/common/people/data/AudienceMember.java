// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.people.data;

public class AudienceMember {
  public AudienceMember() {}
  public static java.lang.Object CREATOR;
  public int a;
  public java.lang.Object c;
  public boolean d;
  public boolean e;
}
