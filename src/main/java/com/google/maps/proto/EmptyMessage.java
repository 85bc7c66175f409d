/*
 * Defines a message type with no fields, whose one shared DEFAULT_INSTANCE is stored under its
 * class through bk.ag_2 when the class loads. The method a dispatches on methodToInvoke minus one.
 * It reports the initialized flag as 1 and ignores requests to set it. It builds message info from
 * an empty array, creates new instances and builders, and lazily creates a single PARSER from the
 * default instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends bk<EmptyMessage, EmptyMessageBuilder> implements dh {
    private static volatile dp<EmptyMessage> PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here
        // and the put never stores null.
        bk.ag_2.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Subtracting one lines methodToInvoke 1 to 7 up with operation indexes 0 to 6; for
        // example 7 becomes case 6, the parser, and 8 falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EmptyMessage> w = PARSER;
                if (w == null) {
                    // The volatile read above skips the lock once PARSER is set, and the second
                    // read under the class lock stops two threads from each building one.
                    synchronized (EmptyMessage.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
