/*
 * Holds the largest settings record here: 37 fields mixing flags, ints, two floats and a string
 * with nested DeviceOptions, AccountInfo2, RetentionPolicy2 and HistoryOptions references. The
 * nested references start null, while fields with initializers start at those values in every
 * instance. One registered DEFAULT_INSTANCE and the integer-dispatched method a serve requests for
 * instances, builders and the parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class LocationHistorySettings extends bk<LocationHistorySettings, LocationHistorySettingsBuilder>
    implements com.google.ag.dh {
  public static final LocationHistorySettings DEFAULT_INSTANCE;
  private static volatile dp<LocationHistorySettings> PARSER;
  public float accuracyThreshold;
  public DeviceOptions deviceOptions;
  public AccountInfo2 sourceInfo;
  public AccountInfo2 targetInfo;
  public boolean optedIn;
  public boolean deleteOnOptOut;
  public RetentionPolicy2 retentionPolicy;
  public int sampleCount;
  public int batchLimit;
  public boolean allowMobileData;
  public boolean allowRoaming;
  public boolean showNotifications;
  public boolean requireWifi;
  public boolean encryptData;
  public HistoryOptions historyOptions;
  public boolean anonymize;
  public boolean showHistory;
  public boolean autoDelete;
  public boolean pauseEnabled;
  public int uploadIntervalMinutes = 60;
  public int reportIntervalMinutes = 60;
  public int idleTimeoutSeconds = 300;
  public int retryMinutes = 60;
  public boolean enabledByDefault = true;
  public int maxAgeMinutes = 40320;
  public int staleAgeMinutes = 4320;
  public String blocklistUrl = "https://myaccount.google.com/blocklist";
  public int minSamples = 30;
  public int sampleIntervalSeconds = 120;
  public boolean showTimeline = true;
  public int flushIntervalMs = 900000;
  public int maxRecordsPerDay = 900;
  /**
   * Held as an int, so the default 604800000 sits below Integer.MAX_VALUE (2147483647) with room
   * for about 3.5 times more. Any larger value cannot be stored here.
   */
  public int retentionMillis = 604800000;
  public int minBatchSize = 150;
  public int maxBatchSize = 1500;
  /**
   * Float default; the private constructor runs this initializer, so new instances carry 18.0f,
   * not 0.0f.
   */
  public float minConfidence = 18.0f;
  public boolean verboseLogs;

  static {
    // DEFAULT_INSTANCE is assigned before the put because the put reads that field. The builder's
    // constructor reads it too, and class initialization finishes this block before that read.
    LocationHistorySettings defaultInstance = new LocationHistorySettings();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(LocationHistorySettings.class, DEFAULT_INSTANCE);
  }

  private LocationHistorySettings() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        // The object array has 37 entries, the same count as the instance fields declared above.
        object =
            new com.google.ag.du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {"", "", "", "", "", "", "", "", "", "",
                  "", "", "", "", "", "", "", "", "", "",
                  "", "", "", "", "", "", "", "", "", "",
                  "", "", "", "", "", "", ""});
        break;
      case 3:
        object = new LocationHistorySettings();
        break;
      case 4:
        object = new LocationHistorySettingsBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        // Reads the volatile PARSER once without a lock. Only if it is null does the code lock the
        // class and check again, so concurrent first calls create at most one bm and later calls
        // skip the lock.
        object = PARSER;
        if (object == null) {
          synchronized (LocationHistorySettings.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<LocationHistorySettings>) object;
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
