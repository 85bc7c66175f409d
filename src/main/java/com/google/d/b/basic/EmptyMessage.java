/*
 * Defines a message type with no data fields whose runtime requests all go through one dispatch
 * method. A shared default instance is registered under its class at load time. The dispatch keeps
 * a per-instance byte flag and lazily creates one bm for all callers.
 */
package com.google.d.b.basic;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends bo<EmptyMessage, EmptyMessageBuilder> implements dh
{
    private static volatile dp<EmptyMessage> PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    private EmptyMessage()
    {
    }

    /**
     * Holds 2 until index 2 runs, then 1 if that call passed a non-null arg1, else 0.
     */
    private byte memoizedIsInitialized;

    {
        memoizedIsInitialized = 2;
    }

    // Operation dispatch used by the message runtime; the operation index is one-based.
    @Override
    protected final java.lang.Object a(final int methodToInvoke, final java.lang.Object arg1)
    {
        // Index 1 reaches case 0 and index 7 reaches case 6; any index outside 1 to 7 throws.
        switch (methodToInvoke - 1)
        {
            case 0:
                return (java.lang.Byte) memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new du(EmptyMessage.DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EmptyMessage> parser;
                if ((parser = PARSER) == null)
                {
                    synchronized (EmptyMessage.class)
                    {
                        // Rechecking under the lock keeps two threads that both saw null from
                        // creating two objects.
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
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in text order.
        bk.ag_2.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
