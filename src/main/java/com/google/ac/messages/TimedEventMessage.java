/*
 * Defines a message type with a name, a label, an int count and two long millisecond fields.
 * CompositeMessage lists this class in its info array. Its default instance is registered by class
 * at load. a() returns that default, new instances, TimedEventMessageBuilder objects or a single
 * lazily built parser, and its info object holds five array entries.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimedEventMessage extends bk<TimedEventMessage, TimedEventMessageBuilder> implements dh {
    public static final TimedEventMessage DEFAULT_INSTANCE = new TimedEventMessage();
    private static volatile dp<TimedEventMessage> parser;
    public int count;
    public long durationMillis;
    public String label = "";
    public String name = "";
    public long timestampMillis;

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE is non-null when registered.
        bk.ag_2.put(TimedEventMessage.class, DEFAULT_INSTANCE);
    }

    private TimedEventMessage() {
    }

    // Answers the runtime's per-operation requests: initialization state, memoization,
    // message info, new instance, new builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Code 7 reaches case 6 and returns the parser, while any code outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String str = "";
                return new du(DEFAULT_INSTANCE, str, new Object[]{str, str, str, str, str});
            case 3:
                return new TimedEventMessage();
            case 4:
                return new TimedEventMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The recheck inside the class lock keeps racing threads from creating two
                // parsers, and the volatile field publishes the finished one.
                dp<TimedEventMessage> result = parser;
                if (result == null) {
                    synchronized (TimedEventMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
