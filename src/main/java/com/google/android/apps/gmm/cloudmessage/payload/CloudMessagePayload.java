/*
 * Declares a message type with a flags field and three nested message fields (target, schedule,
 * details), one shared DEFAULT_INSTANCE and a parser that is created on first request. The generic
 * operations are reached through a(method, arg), which answers by operation number.
 * CloudMessagePayloadBuilder starts from DEFAULT_INSTANCE, and the static block registers that
 * instance when the class loads.
 */
package com.google.android.apps.gmm.cloudmessage.payload;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.android.apps.gmm.cloudmessage.model.proto.GunsStatus;
import com.google.maps.gmm.proto2.Marker;
import com.google.d.b.records.CompositeRecord;

/**
 * Proto message for the payload of a cloud message.
 */
public final class CloudMessagePayload extends bk<CloudMessagePayload, CloudMessagePayloadBuilder>
    implements dh {
  /**
   * The parser is created at most once, through double-checked locking in operation 7. The field
   * is volatile so that the published parser is visible to other threads.
   */
  private static volatile dp<CloudMessagePayload> PARSER;
  public static final CloudMessagePayload DEFAULT_INSTANCE = new CloudMessagePayload();
  public int flags;
  public GunsStatus target;
  public Marker schedule;
  public CompositeRecord details;
  /**
   * Starts at 2, a value distinct from the 1 and 0 that operation 2 stores.
   */
  private byte memoizedIsInitialized = 2;

  private CloudMessagePayload() {
  }

  /** Performs the generated-message operation selected by {@code method}. */
  @Override
  protected final Object a(int method, Object arg) {
    // Operation numbers are 1-based. Method 1 reads the memo and 2 stores it (1 when arg is
    // non-null, else 0). Method 3 returns a du, 4 a new message, 5 a new builder, 6 the default
    // instance and 7 the parser. Any other number throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;

      case 2:
        Object[] objects = {"", "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new CloudMessagePayload();

      case 4:
        return new CloudMessagePayloadBuilder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<CloudMessagePayload> responseMessage;
        if ((responseMessage = PARSER) == null)
          synchronized (CloudMessagePayload.class) {
            if ((responseMessage = PARSER) == null) {
              responseMessage = new bm<>(DEFAULT_INSTANCE);
              PARSER = responseMessage;
            }
          }
        return responseMessage;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Runs at class load and puts DEFAULT_INSTANCE into bk.ag_2 under this class.
    bk.ag_2.put(CloudMessagePayload.class, DEFAULT_INSTANCE);
  }
}
