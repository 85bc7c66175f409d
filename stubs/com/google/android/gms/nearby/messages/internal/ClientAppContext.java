// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages.internal;

public class ClientAppContext {
  public ClientAppContext(int a0, String a1, String a2, boolean a3, int a4, String a5) {}
  public ClientAppContext() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<ClientAppContext> CREATOR = new android.os.Parcelable.Creator<ClientAppContext>() {
    @Override public ClientAppContext createFromParcel(android.os.Parcel in) { return new ClientAppContext(); }
    @Override public ClientAppContext[] newArray(int size) { return new ClientAppContext[size]; }
  };
}
