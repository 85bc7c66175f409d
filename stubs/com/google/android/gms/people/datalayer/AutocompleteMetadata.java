// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class AutocompleteMetadata {
  public AutocompleteMetadata(byte[] a0, long a1, String a2) {}
  public AutocompleteMetadata() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<AutocompleteMetadata> CREATOR = new android.os.Parcelable.Creator<AutocompleteMetadata>() {
    @Override public AutocompleteMetadata createFromParcel(android.os.Parcel in) { return new AutocompleteMetadata(); }
    @Override public AutocompleteMetadata[] newArray(int size) { return new AutocompleteMetadata[size]; }
  };
}
