/*
 * Holds a radio configuration in twelve object fields plus an int count. a(int, Object) maps
 * orders 1 to 7 to one action each: reading or setting the initialization flag, building a du
 * value, creating a RadioConfig or RadioConfigBuilder, returning the default instance, or
 * returning a bm parser made on first request. RadioConfigBuilder starts from the static
 * defaultInstance.
 */
package com.google.ah.radio.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RadioConfig extends bk<RadioConfig, RadioConfigBuilder> implements dh {
  public static final RadioConfig defaultInstance;
  private byte memoizedIsInitialized = 2;
  public AudioInfo audio;
  public AccountInfo account;
  public PlaybackInfo playback;

  public RequestInfo request;
  public ResponseInfo response;
  public int count;
  public SubscriptionInfo subscription;
  public NetworkInfo network;
  public DeviceInfo device;
  public VideoInfo video;
  public MetadataInfo metadata;
  public TagInfo tags;
  public SessionInfo session;

  private RadioConfig() {}

  @Override
  protected final Object a(int order, Object obj) {
    // order is one more than the operation index; 0 is not a valid operation.
    if (order == 0) {
      throw new NullPointerException();
    }
    // For example, order 7 reaches case 6 and returns the parser. Order 8 or any negative order
    // falls to default and throws UnsupportedOperationException.
    switch (order - 1) {
      case 0:
        break;
      case 1:
        boolean x = obj != null;
        memoizedIsInitialized = (byte) (x ? 1 : 0);
        return null;
      case 2:
        // Its length, 13, equals the number of public instance fields declared above.
        Object[] objects = new Object[13];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        objects[6] = "";
        objects[7] = "";
        objects[8] = "";
        objects[9] = "";
        objects[10] = "";
        objects[11] = "";
        objects[12] = "";
        return new du(defaultInstance, "", objects);
      case 3:
        return new RadioConfig();
      case 4:
        return new RadioConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<RadioConfig> p = PARSER;
        if (p == null) {
          // Re-reading PARSER inside the class lock lets racing first callers agree on one bm.
          // Because the field is volatile, later callers can skip the lock.
          synchronized (RadioConfig.class) {
            p = PARSER;
            if (p == null) {
              p = new bm<RadioConfig>(defaultInstance);
              PARSER = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
    return memoizedIsInitialized;  }

  private static volatile dp<RadioConfig> PARSER;

  static {
    new TagIdConverter();
    defaultInstance = new RadioConfig();
    bk.ag_2.put(RadioConfig.class, defaultInstance);
  }
}
