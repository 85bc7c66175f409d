// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzgih {
  public zzgih() {}
  public zzgih(java.lang.String a0, java.lang.String a1, int a2, long a3, android.os.Bundle a4, android.net.Uri a5) {}
  public static android.os.Parcelable.Creator CREATOR;
  public java.lang.String a;
  public android.os.Bundle c;
}
