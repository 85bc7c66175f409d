// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.people.data;

public class AudienceMember {
  public AudienceMember() {}
  public static java.lang.Object CREATOR;
  public int a;
  public java.lang.Object c;
  public boolean d;
  public boolean e;
}
