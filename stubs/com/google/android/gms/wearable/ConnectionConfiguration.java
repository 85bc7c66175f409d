// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device: it writes no fields, so none are read.
package com.google.android.gms.wearable;

public class ConnectionConfiguration extends com.google.android.gms.internal.zzbkv {
  public ConnectionConfiguration() {}
  public static final android.os.Parcelable.Creator<ConnectionConfiguration> CREATOR = new android.os.Parcelable.Creator<ConnectionConfiguration>() {
    @Override public ConnectionConfiguration createFromParcel(android.os.Parcel in) { return new ConnectionConfiguration(); }
    @Override public ConnectionConfiguration[] newArray(int size) { return new ConnectionConfiguration[size]; }
  };
}
