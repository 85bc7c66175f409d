// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.people.model;

public class AvatarReference {
  public AvatarReference() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<AvatarReference> CREATOR = new android.os.Parcelable.Creator<AvatarReference>() {
    @Override public AvatarReference createFromParcel(android.os.Parcel in) { return new AvatarReference(); }
    @Override public AvatarReference[] newArray(int size) { return new AvatarReference[size]; }
  };
}
