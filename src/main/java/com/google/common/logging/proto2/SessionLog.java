/*
 * SessionLog is a data class that nests one EventRecord and one Measurement beside an int
 * version_, which joins two other types of this package. Like them, it is driven entirely through
 * the coded method a.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

 public final class SessionLog extends bk<SessionLog, SessionLogBuilder>
   implements dh
 {
   public static final SessionLog DEFAULT_INSTANCE = new SessionLog();
   private static volatile dp<SessionLog> PARSER;
   public int version_;
   /**
    * Both nested fields are null in a new instance, since no initializer or constructor sets them.
    */
   public EventRecord record_;
   public Measurement measurement_;

  static
  {
    bk.ag_2.put(SessionLog.class, DEFAULT_INSTANCE);
  }
 
  private SessionLog()
  {
 }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    if (paramInt == 0)
      throw null;
    switch (paramInt - 1)
    {
    default:
      throw new UnsupportedOperationException();
    case 0:
      return Byte.valueOf((byte) 1);
    case 1:
      return null;
    case 2:
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
    case 3:
      return new SessionLog();
    case 4:
      return new SessionLogBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    // Code 7 lands here, and once PARSER is set, later calls skip the lock because the first read
    // already sees a non-null value.
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (SessionLog.class)
      {
        localResponseMessage = PARSER;
        if (localResponseMessage == null)
        {
          localResponseMessage = new bm(DEFAULT_INSTANCE);
          PARSER = localResponseMessage;
        }
      }
    return localResponseMessage;
  }
}
