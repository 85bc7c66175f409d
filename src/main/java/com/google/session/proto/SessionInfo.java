/*
 * Defines a message grouping a status, int start and end times, a ChunkData chunk and a profile.
 * Like ConfigRequest, it keeps a memoized initialization byte that cases 0 and 1 read and write.
 * The rest of method a supplies the descriptor, new instances and builders, the default, and one
 * lazily built parser.
 */
package com.google.session.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SessionInfo extends bk<SessionInfo, SessionInfoBuilder>
    implements dh {
  public com.google.proto.records.Config2 status;
  public int startTime;
  public int endTime;
  public ChunkData chunk;
  public com.google.archive.proto.ClientInfo profile;
  public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
  private static volatile dp<SessionInfo> PARSER;
  /**
   * 2 marks the state before case 1 has ever run; case 1 then stores 1 for a non-null argument and
   * 0 for null.
   */
  private byte memoizedIsInitialized = 2;

  private SessionInfo() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      switch (methodToInvoke - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          {
            // Example: a(2, null) stores 0, after which a(1, null) returns 0 until another case-1
            // call replaces it.
            byte isInitialized = (byte) (arg0 == null ? 0 : 1);
            memoizedIsInitialized = isInitialized;
            return null;
          }
        case 2:
            return new du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                  "",
                  "",
                  "",
                });
        case 3:
          return new SessionInfo();
        case 4:
          return new SessionInfoBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<SessionInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SessionInfo.class) {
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
    bk.ag_2.put(SessionInfo.class, DEFAULT_INSTANCE);
  }
}
