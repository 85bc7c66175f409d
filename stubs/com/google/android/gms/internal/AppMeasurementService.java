// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppMeasurementService {
  public AppMeasurementService() {}
  public java.lang.Object context;
  public long defaultSessionTimeout;
  public boolean initialized;
  public MeasurementTaskExecutor scheduler;
  public MeasurementSessionState sessionState;
  public MeasurementStore store;
  /** Reads the install time of a package. */
  public AppInstallTimeProvider installTimeProvider = new AppInstallTimeProvider();
  /** The measurement database. */
  public hp z;
  /** Whether measurement runs; off until enabled, as no Play services app is on the device to receive it. */
  public boolean measurementEnabled;
  public boolean isMeasurementEnabled() { return measurementEnabled; }
  public <R> R buildAppMetadata(Object a0, java.lang.String a1, Object a2, Object a3, Object a4) { return null; }
  public static void checkComponent(Object a0) {}
  public void createConditionalProperty(com.google.android.gms.internal.ConditionalUserPropertyRecord a0, com.google.android.gms.internal.AppMetadata a1) {}
  public <R> R getAppMetadata(Object a0) { return null; }
  public void prepare() {}
  public void recordEvent(com.google.android.gms.internal.EventRecord a0, com.google.android.gms.internal.AppMetadata a1) {}
  public void registerApp(Object a0) {}
  public void setupApp(com.google.android.gms.internal.AppMetadata a0) {}
  public void updateConditionalProperty(com.google.android.gms.internal.ConditionalUserPropertyRecord a0, com.google.android.gms.internal.AppMetadata a1) {}
}
