// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.feedback;

public class LogOptions {
  public LogOptions(String a0, boolean a1) {}
  public LogOptions() {}
  /** Makes the plain stand-in again; it writes no fields, so none are read. */
  public static final android.os.Parcelable.Creator<LogOptions> CREATOR = new android.os.Parcelable.Creator<LogOptions>() {
    @Override public LogOptions createFromParcel(android.os.Parcel in) { return new LogOptions(); }
    @Override public LogOptions[] newArray(int size) { return new LogOptions[size]; }
  };
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
