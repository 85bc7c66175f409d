/*
 * Holds upload settings: timeouts, retry and batching limits, thread and queue sizes, boolean
 * switches, a URL prefix string and a nested UploadRequest. The private constructor sets several
 * non-zero defaults, and every other field keeps Java's zero, false or null. The default instance
 * registered in bk.ag_2 carries those defaults into new builders and into the parser that is
 * created on first request.
 */
package com.google.common.logging.upload;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class UploadConfig extends bk<UploadConfig, UploadConfigBuilder> implements dh {

  public static final UploadConfig DEFAULT_INSTANCE = new UploadConfig();

  /**
   * Stays null until the first parser request; volatile so the reference built under the lock is
   * visible to unlocked readers.
   */
  private static volatile dp<UploadConfig> PARSER;
  public int timeoutSeconds;
  public boolean verbose;
  public boolean allowRetry;
  public boolean allowBackground;
  public boolean wifiOnly;
  public boolean resumable;
  public int maxRetries;
  public boolean dryRun;
  public int maxFileSize;
  public String uploadUrlPrefix;
  public int batchSize;
  public boolean deleteOnSuccess;
  public int maxPhotosPerBatch;
  public int threadCount;
  public int queueSize;
  public int protocolVersion;
  public boolean useGzip;
  public boolean preferHttps;
  public int connectTimeoutMs;
  public int cacheTtlSeconds;
  public boolean compressionEnabled;
  public boolean logErrors;
  public boolean showProgress;
  public UploadRequest clientInfo;
  public int readTimeoutSeconds;

  static {
    bk.ag_2.put(UploadConfig.class, DEFAULT_INSTANCE);
  }

  /**
   * Fields not set here stay 0, false or null, so clientInfo is null until assigned. For scale,
   * 21600 seconds is six hours, 1000 ms is one second, and 300 seconds is five minutes.
   */
  private UploadConfig() {
    this.protocolVersion = 1;
    this.uploadUrlPrefix = "mapsphotoupload/v2/";
    this.maxPhotosPerBatch = 250;
    this.threadCount = 5;
    this.queueSize = 5;
    this.connectTimeoutMs = 1000;
    this.cacheTtlSeconds = 21600;
    this.readTimeoutSeconds = 300;
    this.compressionEnabled = true;
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // The case index equals the operation code minus one, so code 1 returns the byte 1 and codes
    // outside 1 to 7 throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // UploadStateUtil's verifier is carried in this array, and it accepts a state number only
        // when forNumber maps it to nonzero, meaning 0 to 2.
        Object[] objArr = {"", "", UploadStateUtil.getVerifier(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        UploadConfig uploadConfig = DEFAULT_INSTANCE;
        return new du(uploadConfig, "", objArr);
      case 3:
        // A new instance gets the same constructor defaults as DEFAULT_INSTANCE, including
        // protocolVersion 1 and compressionEnabled true.
        return new UploadConfig();
      case 4:
        return new UploadConfigBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // Re-reading PARSER under the class lock guarantees one parser even when threads race on
        // first use.
        synchronized (UploadConfig.class) {
          responseVar = PARSER;
          if (responseVar == null) {
            responseVar = new bm(DEFAULT_INSTANCE);
            PARSER = responseVar;
          }
        }
        return responseVar;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
