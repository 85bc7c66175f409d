/*
 * Defines a message type with no data fields, used as the header of CompositeRecord, with the same
 * dispatch as EmptyMessage. That dispatch covers a per-instance byte flag, fresh instances and
 * SimpleMessageBuilder objects, a du built with no object array, and one lazily created bm. A
 * default instance is registered under the class at load time.
 */
package com.google.d.b.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SimpleMessage extends bo<SimpleMessage, SimpleMessageBuilder> implements dh
{
    private static volatile dp<SimpleMessage> PARSER;
    public static final SimpleMessage DEFAULT_INSTANCE = new SimpleMessage();

    private SimpleMessage()
    {
    }

    /**
     * Reads as 2 through index 1 until index 2 stores 1 for a non-null arg1 or 0 for null.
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
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new du(SimpleMessage.DEFAULT_INSTANCE, "", null);
            case 3:
                return new SimpleMessage();
            case 4:
                return new SimpleMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SimpleMessage> parser;
                // Unlocked fast path, so after the first creation calls return without taking the
                // lock.
                if ((parser = PARSER) == null)
                {
                    synchronized (SimpleMessage.class)
                    {
                        if ((parser = PARSER) == null)
                        {
                            // Built from DEFAULT_INSTANCE, which static initialization has already
                            // assigned.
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
        bk.ag_2.put(SimpleMessage.class, DEFAULT_INSTANCE);
    }
}
