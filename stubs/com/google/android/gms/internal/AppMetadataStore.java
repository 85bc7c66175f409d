// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppMetadataStore {
  public AppMetadataStore() {}
  public java.lang.String appId;
  public java.lang.String appInstanceId;
  public int appTier;
  public java.lang.String appVersion;
  public long firstOpenTime;
  public java.lang.String gmpAppId;
  public boolean initialized;
  public int installTime;
  public AppMeasurementService service;
  public void checkState() {}
  public <R> R flags() { return null; }
  public <R> R getContext() { return null; }
  public java.lang.String getSessionKey() { return null; }
  public <R> R settings() { return null; }
}
