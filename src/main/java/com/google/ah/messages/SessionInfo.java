/*
 * Defines session state with an id, three ControlPosition markers (start, current, end), an
 * Envelope context and a complete flag. Dispatch method a memoizes an initialization byte, builds
 * a six-entry schema over DEFAULT_INSTANCE, creates new instances or SessionInfoBuilder, returns
 * the shared default and lazily creates one parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.Envelope;

public final class SessionInfo extends bk<SessionInfo, SessionInfoBuilder> implements dh {
  private static volatile dp<SessionInfo> PARSER;
  public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
  static {
    bk.ag_2.put(SessionInfo.class, DEFAULT_INSTANCE);
  }

  public ControlPosition current;
  public ControlPosition start;
  public int sessionId;
  public ControlPosition end;
  public Envelope context;
  private byte memoizedInitialized;
  public boolean complete;

  private SessionInfo() {
    this.memoizedInitialized = (byte) 2;
    // complete defaults to true, so a fresh or default SessionInfo reads as complete; sessionId is
    // 0 and the positions and context are null.
    this.complete = true;
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 1:
        // Stores 1 for a non-null argument and 0 for null, replacing the initial 2 that case 0
        // returns until then.
        this.memoizedInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        Object[] objects = new Object[6];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SessionInfo();
      case 4:
        return new SessionInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<SessionInfo> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (SessionInfo.class) {
          dp<SessionInfo> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
