/*
 * Defines a record holding a SimpleMessage header, an int flags value, a RecordEvent and a
 * RecordList, with its runtime requests routed through one dispatch method. A shared default
 * instance is registered under the class at load time. The dispatch also keeps a per-instance byte
 * flag, makes new records and CompositeRecordBuilder objects, and lazily creates one shared bm.
 */
package com.google.d.b.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CompositeRecord extends bk<CompositeRecord, CompositeRecordBuilder> implements dh
{
    private static volatile dp<CompositeRecord> PARSER;
    public static final CompositeRecord DEFAULT_INSTANCE = new CompositeRecord();
    /**
     * The three reference fields start null and flags starts at 0 on a new record.
     */
    public SimpleMessage header;
    public int flags;
    public RecordEvent event;
    public RecordList list;

    private CompositeRecord()
    {
    }

    /**
     * Set to 2 by the instance initializer, then to 0 or 1 by index 2 depending on whether arg1 is
     * null.
     */
    private byte memoizedIsInitialized;

    {
        memoizedIsInitialized = 2;
    }

    // Operation dispatch used by the message runtime; the operation index is one-based.
    @Override
    protected final java.lang.Object a(final int methodToInvoke, final java.lang.Object arg1)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                return (java.lang.Byte) memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Four entries, the same count as the public instance fields.
                java.lang.Object[] objects = {"", "", "", ""};
                return new du(CompositeRecord.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CompositeRecord();
            case 4:
                return new CompositeRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<CompositeRecord> parser;
                if ((parser = PARSER) == null)
                {
                    synchronized (CompositeRecord.class)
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
        bk.ag_2.put(CompositeRecord.class, DEFAULT_INSTANCE);
    }
}
