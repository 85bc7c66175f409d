/*
 * Groups many switches and tuning values, two nested messages and a session string, and answers
 * numbered operations through a like its siblings. Operation 2 builds a table that, besides
 * strings, carries the verifier from StatusCodes.statusVerifier(), which accepts only the numbers
 * 0 to 3. Operation 3 returns an instance with the non-zero defaults below; the static block
 * builds the default instance and puts it into bk.ag_2, and that instance seeds builders and the
 * parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FeatureFlags
 extends bk<FeatureFlags, FeatureFlagsBuilder>
 implements dh {

  private FeatureFlags() {}
  /**
   * Not every default is zero: enabledByDefault starts true, priority 1, threshold 0.5, batchSize
   * 5, timeoutSeconds 10 and pageSize 10, while policy and retryPolicy start null and sessionId
   * empty.
   */
  public boolean enabledByDefault = true;
  public boolean allowCache;
  public boolean skipCache;
  public boolean allowSync;
  public boolean retryOnFail;
  public boolean allowRedirects;
  public boolean compress;
  public int maxDepth;
  public int sampleRate;
  public boolean secure;
  public boolean debug;
  public boolean telemetry;
  public boolean beta;
  public int priority = 1;
  public boolean logEvents;
  public boolean preload;
  public boolean trackUsage;
  public float threshold = 0.5F;
  public int mode;
  public UrlPatterns policy;
  public String sessionId = "";
  public int batchSize = 5;
  public boolean strictMode;
  public int timeoutSeconds = 10;
  public boolean notifyOnChange;
  public boolean useProxy;
  public int pageSize = 10;
  public RetryPolicy2 retryPolicy;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {"", "", "", "", "", "", "", "", StatusCodes.statusVerifier(), "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", ""});
        case 3:
          return new FeatureFlags();
        case 4:
          return new FeatureFlagsBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (FeatureFlags.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<FeatureFlags>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      // Index 0 has no case of its own: throw null raises a NullPointerException.
      throw null;
    }
  }

  public static final FeatureFlags defaultInstance;
  static {
    defaultInstance = new FeatureFlags();
    bk.ag_2.put(FeatureFlags.class, defaultInstance);
  }

  private static volatile dp<FeatureFlags> parser;

    /** The default instance under the other name that callers use. */
    public static final FeatureFlags DEFAULT_INSTANCE = defaultInstance;
}
