package com.google.android.libraries.geophotouploader.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** The uploader's settings. presenceBits marks which of the optional fields, in declaration order from connectivity on (1, 2, 4, ...), are set. */
public final class GpuConfig extends bk<GpuConfig, GpuConfigBuilder> implements dh {
  public static final GpuConfig DEFAULT_INSTANCE;
  private static volatile dp<GpuConfig> parser;
  /** Bit n is set when the n-th optional field below is set. */
  public int presenceBits;
  public int connectivity;
  public String albumTitle = "";
  public boolean showProgress;
  public boolean isPublic;
  public int maxPhotosPerBatch;
  public NetworkPolicy networkPolicy;
  public boolean deleteOnSuccess;
  public int threadCount;
  public boolean isDuplicate;
  public boolean useGzip;
  public int queueSize;
  public int connectTimeoutMs;
  public int batchSize;
  public boolean preferHttps;
  public boolean dryRun;
  public int cacheTtlSeconds;
  public int readTimeoutSeconds;
  public boolean allowRetry;
  public int timeoutSeconds;
  public boolean compressionEnabled;
  public int maxFileSize;
  public boolean usePersistableUri;
  public boolean schedulePeriodicCheck;
  public boolean cancelPeriodicCheckOnCancel;
  /** Seconds between periodic upload checks. */
  public int periodicCheckPeriod;
  /** Seconds a periodic check may move; not more than the period. */
  public int periodicCheckFlex;
  public boolean requiresCharging;
  public boolean requireUnmeteredNetwork;

  static {
    GpuConfig defaultInstance = new GpuConfig();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(GpuConfig.class, defaultInstance);
  }

  private GpuConfig() {}

  @Override
  protected final Object a(int method, Object arg) {
    // method ids are one-based
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      default:
        throw new UnsupportedOperationException();
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new GpuConfig();
      case 4:
        return new GpuConfigBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Object result = parser;
        if (result == null) {
          synchronized (GpuConfig.class) {
            result = parser;
            if (result == null) {
              bm newParser = new bm<>(DEFAULT_INSTANCE);
              result = newParser;
              parser = newParser;
            }
          }
        }
        return result;
    }
  }
}
