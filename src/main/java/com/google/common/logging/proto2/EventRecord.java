/*
 * EventRecord is a data class with flags_, payload_, count_, ratio_ and code_ fields. It is
 * reached only through its integer-coded method a and one DEFAULT_INSTANCE, which the static block
 * puts into bk.ag_2 under EventRecord.class.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.o.mode.ModeMapper;
import com.google.priority.proto.Priority;

 public final class EventRecord extends bk<EventRecord, EventRecordBuilder>
   implements dh
 {
   public static final EventRecord DEFAULT_INSTANCE = new EventRecord();
   private static volatile dp<EventRecord> PARSER;
   public int flags_;
   public Object payload_;
   public int count_;
   public float ratio_;
   public int code_ = 0;

  static
  {
    bk.ag_2.put(EventRecord.class, DEFAULT_INSTANCE);
  }
 
  private EventRecord()
  {
 }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    if (paramInt == 0)
      throw null;
    // Codes are shifted down by one, so code 3 reaches case 2 and builds a du whose array carries
    // ResultCodeVerifier.INSTANCE through ResultCodes.getVerifier(), while code 8 hits the default
    // and throws UnsupportedOperationException.
    switch (paramInt - 1)
    {
    default:
      throw new UnsupportedOperationException();
    case 0:
      return Byte.valueOf((byte) 1);
    case 1:
      return null;
    case 2:
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", ResultCodes.getVerifier(), Priority.getValidator(), "", ModeMapper.getVerifier() });
    case 3:
      return new EventRecord();
    case 4:
      return new EventRecordBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    // Code 7 has no return here and falls through to the PARSER lookup below.
    case 6:
    }
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (EventRecord.class)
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
