// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions implements android.os.Parcelable {
  @Override public int describeContents() { return 0; }
  @Override public void writeToParcel(android.os.Parcel dest, int flags) {}
  public GoogleSignInOptions() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<GoogleSignInOptions> CREATOR = new android.os.Parcelable.Creator<GoogleSignInOptions>() {
    @Override public GoogleSignInOptions createFromParcel(android.os.Parcel in) { return new GoogleSignInOptions(); }
    @Override public GoogleSignInOptions[] newArray(int size) { return new GoogleSignInOptions[size]; }
  };
  public static com.google.android.gms.auth.api.signin.GoogleSignInOptions a;
  public <R> R a() { return null; }
  public static <R> R a(java.lang.String a0) { return null; }
}
