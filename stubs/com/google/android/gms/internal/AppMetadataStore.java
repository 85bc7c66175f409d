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
  public long installTime;
  public android.content.Context context;
  public MeasurementSettings settings = new MeasurementSettings();
  public MeasurementFlags flags = new MeasurementFlags(null);
  public AppMeasurementService service;
  public void checkState() {}
  public MeasurementFlags flags() { return flags; }
  public android.content.Context getContext() { return context; }
  public java.lang.String getSessionKey() { return null; }
  public MeasurementSettings settings() { return settings; }
}
