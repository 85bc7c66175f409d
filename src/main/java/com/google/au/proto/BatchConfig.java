/*
 * Holds a batch setting record with one shared default instance and a single dispatch method, a.
 * That method hands out the default, fresh instances, builders and a lazily created parser. The
 * static block builds DEFAULT_INSTANCE and stores it in bk.ag_2 under this class, so lookups by
 * class see it once the class is initialized.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class BatchConfig extends bk<BatchConfig, BatchConfigBuilder>
    implements com.google.ag.dh {
  public static final BatchConfig DEFAULT_INSTANCE;
  private static volatile dp<BatchConfig> PARSER;
  public boolean compressPayload;
  public int batchCount;
  /**
   * Set by a field initializer, so every instance, DEFAULT_INSTANCE included, starts at 3600
   * rather than 0.
   */
  public int cacheTtlSeconds = 3600;
  public int flushIntervalSeconds;

  static {
    BatchConfig defaultInstance = new BatchConfig();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(BatchConfig.class, DEFAULT_INSTANCE);
  }

  private BatchConfig() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    // Requests are 1-based. 1 gives the boxed byte 1, 2 gives null, 3 a du over the default
    // instance, 4 a new instance, 5 a builder, 6 the default and 7 the parser.
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        object =
            new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
        break;
      case 3:
        object = new BatchConfig();
        break;
      case 4:
        object = new BatchConfigBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          synchronized (BatchConfig.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<BatchConfig>) object;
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
