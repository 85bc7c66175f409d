/*
 * Defines an event record holding a LabeledValue details reference, a long timestamp and an int
 * sequence; CompositeRecord holds one as its event field. Runtime requests go through one dispatch
 * method that answers index 1 with a constant, ignores index 2, builds new instances and
 * RecordEventBuilder objects, and lazily creates one shared bm. The default instance is registered
 * under the class at load time.
 */
package com.google.d.b.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RecordEvent extends bk<RecordEvent, RecordEventBuilder> implements dh
{
    private static volatile dp<RecordEvent> PARSER;
    public static final RecordEvent DEFAULT_INSTANCE = new RecordEvent();
    /**
     * Starts null on new instances, while timestamp and sequence start at 0.
     */
    public LabeledValue details;
    public long timestamp;
    public int sequence;

    private RecordEvent()
    {
    }

    // Operation dispatch used by the message runtime; the operation index is one-based.
    @Override
    protected final java.lang.Object a(final int methodToInvoke, final java.lang.Object arg1)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                return (java.lang.Byte) (byte) 1;
            case 1:
                return null;
            case 2:
            {
                java.lang.Object[] objects = {"", "", ""};
                return new du(RecordEvent.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RecordEvent();
            case 4:
                return new RecordEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RecordEvent> parser;
                if ((parser = PARSER) == null)
                {
                    // Locking on the class object serializes first-time creation across threads.
                    synchronized (RecordEvent.class)
                    {
                        if ((parser = PARSER) == null)
                        {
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

    static
    {
        bk.ag_2.put(RecordEvent.class, DEFAULT_INSTANCE);
    }
}
