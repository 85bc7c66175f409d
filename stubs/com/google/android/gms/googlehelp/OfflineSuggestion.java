// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class OfflineSuggestion {
  public OfflineSuggestion() {}
  public OfflineSuggestion(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) {}
  public static android.os.Parcelable.Creator CREATOR;
}
