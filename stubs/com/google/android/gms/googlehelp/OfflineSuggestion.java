// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class OfflineSuggestion {
  public OfflineSuggestion() {}
  public OfflineSuggestion(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3) {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<OfflineSuggestion> CREATOR = new android.os.Parcelable.Creator<OfflineSuggestion>() {
    @Override public OfflineSuggestion createFromParcel(android.os.Parcel in) { return new OfflineSuggestion(); }
    @Override public OfflineSuggestion[] newArray(int size) { return new OfflineSuggestion[size]; }
  };
}
