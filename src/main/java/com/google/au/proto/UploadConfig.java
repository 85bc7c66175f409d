/*
 * Holds upload settings: flags, int limits, a long timeout and nested RetryPolicy4 and BatchConfig
 * records. Fresh instances start with maxRetries 10, timeoutSeconds 7200 and priority 2. Nested
 * references start null, and other fields start at zero or false. A registered default instance, a
 * builder and a lazily created parser are reached through the dispatch method a.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class UploadConfig extends bk<UploadConfig, UploadConfigBuilder>
    implements com.google.ag.dh {
  public static final UploadConfig DEFAULT_INSTANCE;
  private static volatile dp<UploadConfig> PARSER;
  public boolean allowRoaming;
  public boolean useWifiOnly;
  public int maxRetries = 10;
  public boolean compressUploads;
  public RetryPolicy4 retryPolicy;
  /**
   * The only long field in these records; the literal would also widen from int, but the L suffix
   * makes the type explicit.
   */
  public long timeoutSeconds = 7200L; // 0x1c20L
  public BatchConfig batchConfig;
  public int priority = 2;
  public boolean debugMode;
  public int batchSize;
  public boolean dryRun;
  public boolean verboseLogging;

  static {
    UploadConfig defaultInstance = new UploadConfig();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(UploadConfig.class, DEFAULT_INSTANCE);
  }

  private UploadConfig() {}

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
        // Twelve entries, matching the twelve instance fields in count, with no verifier among
        // them.
        object =
            new com.google.ag.du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {"", "", "", "", "", "", "", "", "", "", "", ""});
        break;
      case 3:
        object = new UploadConfig();
        break;
      case 4:
        object = new UploadConfigBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          synchronized (UploadConfig.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<UploadConfig>) object;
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
