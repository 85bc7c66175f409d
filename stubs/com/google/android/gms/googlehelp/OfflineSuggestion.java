// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.googlehelp;

public class OfflineSuggestion {
  public OfflineSuggestion() {}
  public OfflineSuggestion(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) {}
  public static android.os.Parcelable.Creator CREATOR;
}
