/*
 * Holds reporting settings: flags, counts and nested ReportingBatch, ScanSettings2, Schedule and
 * Throttle records, making it the root of a small tree of this package's types. A fresh instance
 * leaves those four nested references null and sets maxQueueSize to 12 and flushMinutes to 15. All
 * other fields start at zero or false. The default instance, builder and lazy parser follow the
 * same scheme as the nested records.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class ReportingSettings extends bk<ReportingSettings, ReportingSettingsBuilder>
    implements com.google.ag.dh {
  public static final ReportingSettings DEFAULT_INSTANCE;
  private static volatile dp<ReportingSettings> PARSER;
  public boolean debugLogging;
  public boolean backgroundAllowed;
  public ReportingBatch batch;
  public ScanSettings2 scanSettings;
  public boolean wifiOnly;
  public int maxQueueSize = 12;
  public boolean enabled;
  public Schedule schedule;
  public boolean anonymize;
  public Throttle throttle;
  public int flushMinutes = 15;
  public boolean encryptData;
  public boolean chargingOnly;
  public int sampleRate;
  public int bufferSize;

  static {
    ReportingSettings defaultInstance = new ReportingSettings();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ReportingSettings.class, DEFAULT_INSTANCE);
  }

  private ReportingSettings() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    // Subtracting 1 sends requests 1 to 7 to cases 0 to 6. 0, negatives and 8 or more fall to
    // default and throw UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        // Fifteen entries, matching the fifteen instance fields in count; unlike ReportingBatch
        // and Schedule, no verifier appears.
        object =
            new com.google.ag.du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {"", "", "", "", "", "", "", "", "", "",
                  "", "", "", "", ""});
        break;
      case 3:
        object = new ReportingSettings();
        break;
      case 4:
        object = new ReportingSettingsBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          synchronized (ReportingSettings.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<ReportingSettings>) object;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }
}
