/*
 * Holds a Coordinate, flags, hasMore and isComplete, messages of types LocalStreamConfig,
 * LocalStreamSpec, LocalStreamEntry2 and LocalStreamHeader in fields named range, offset, status
 * and entries, and a pageToken that starts empty. Its a hook switches on method minus one: 1
 * always gives byte 1 and 2 gives null, with no initialized state kept. 3 builds a du from
 * DEFAULT_INSTANCE and a nine-element array, 4 and 5 create a new instance or builder, 6 returns
 * DEFAULT_INSTANCE, 7 returns PARSER, and other values throw. The static block stores
 * DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocalStreamResponse
    extends bk<LocalStreamResponse, LocalStreamResponseBuilder> implements dh {

  public static final LocalStreamResponse DEFAULT_INSTANCE = new LocalStreamResponse();

  public Coordinate coordinate;

  private static volatile dp<LocalStreamResponse> PARSER;

  public int flags;

  public boolean hasMore;

  public boolean isComplete;

  public LocalStreamConfig range;

  public LocalStreamSpec offset;

  public LocalStreamEntry2 status;

  public LocalStreamHeader entries;

  public String pageToken = "";

  private LocalStreamResponse() {}

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int method, Object obj) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] mObject = new Object[9];
        mObject[0] = "";
        mObject[1] = "";
        mObject[2] = "";
        mObject[3] = "";
        mObject[4] = "";
        mObject[5] = "";
        mObject[6] = "";
        mObject[7] = "";
        mObject[8] = "";
        String internalParams = "";
        return new du(DEFAULT_INSTANCE, internalParams, mObject);
      case 3:
        return new LocalStreamResponse();
      case 4:
        return new LocalStreamResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is created at most once: a thread that finds it null takes the class lock and
        // checks again before creating a bm and publishing it through the volatile field.
        dp<LocalStreamResponse> parser = PARSER;
        if (parser == null) {
          synchronized (LocalStreamResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    bk.ag_2.put(LocalStreamResponse.class, DEFAULT_INSTANCE);
  }
}
