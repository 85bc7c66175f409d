// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppMetadata {
  /** A snapshot of the app's measurement metadata: ids first, then the settings that go with them. */
  public AppMetadata(String a0, String a1, String a2, long a3, String a4, long a5, long a6, Object a7, boolean a8, boolean a9, String a10, long a11, long a12, int a13, boolean a14) {
    this.appId = a0;
    this.gmpAppId = a1;
    this.appInstanceId = a2;
    this.measurementEnabled = a8;
  }
  public String appInstanceId;
  public AppMetadata() {}
  public java.lang.String appId;
  public java.lang.Object collectionEnabled;
  public java.lang.Object gmpAppId;
  public java.lang.Object measurementEnabled;
}
