/*
 * Defines a record pairing an int count with one NamedValue entry, used as the list field of
 * CompositeRecord. Its dispatch answers index 1 with a constant, ignores index 2, builds a du from
 * the default instance and a two-entry array, and lazily creates one bm shared by all callers.
 */
package com.google.d.b.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RecordList extends bk<RecordList, RecordListBuilder> implements dh
{
    private static volatile dp<RecordList> PARSER;
    public static final RecordList DEFAULT_INSTANCE = new RecordList();
    /**
     * New instances start with count 0 and entry null.
     */
    public int count;
    public NamedValue entry;

    private RecordList()
    {
    }

    // Operation dispatch used by the message runtime; the operation index is one-based.
    @Override
    protected final java.lang.Object a(final int methodToInvoke, final java.lang.Object arg1)
    {
        // Subtracting 1 shifts indices 1 through 7 onto cases 0 through 6; for example, index 6
        // returns DEFAULT_INSTANCE.
        switch (methodToInvoke - 1)
        {
            case 0:
                return (java.lang.Byte) (byte) 1;
            case 1:
                return null;
            case 2:
            {
                java.lang.Object[] objects = {"", ""};
                return new du(RecordList.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RecordList();
            case 4:
                return new RecordListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RecordList> parser;
                if ((parser = PARSER) == null)
                {
                    synchronized (RecordList.class)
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
        // Stores DEFAULT_INSTANCE in bk.ag_2 keyed by RecordList.class once the class loads.
        bk.ag_2.put(RecordList.class, DEFAULT_INSTANCE);
    }
}
