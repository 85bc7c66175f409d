// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.datalayer;

public class ContactMethod {
  public ContactMethod(int a0, String a1, String a2, com.google.android.gms.people.datalayer.MatchInfo a3, com.google.android.gms.people.datalayer.AutocompleteMetadata a4, int a5, String a6, boolean a7, boolean a8) {}
  public ContactMethod() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<ContactMethod> CREATOR = new android.os.Parcelable.Creator<ContactMethod>() {
    @Override public ContactMethod createFromParcel(android.os.Parcel in) { return new ContactMethod(); }
    @Override public ContactMethod[] newArray(int size) { return new ContactMethod[size]; }
  };
}
