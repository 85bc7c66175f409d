/*
 * Message with no fields, like EmptyRequest. The static block creates the default instance and
 * puts it into bk.ag_2. Method a reports a fixed init flag of 1 and builds an empty schema array.
 * It also hands out new instances, builders and one shared parser.
 */
package com.google.config.schema;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Ping extends bk<Ping, PingBuilder> implements dh {
    private static volatile dp<Ping> PARSER;
    public static final Ping DEFAULT_INSTANCE;

    static {
        bk.ag_2.put(Ping.class, DEFAULT_INSTANCE = new Ping());
    }

    private Ping() {
    }

    // Runtime hook: returns the init flag, schema, new instances or parser for the given method code.
    @Override
    protected final Object a(int method, Object arg) {
        // Code 0 has no case; throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            final Object[] objects = new Object[0];
            return new du(Ping.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new Ping();
        case 4:
            return new PingBuilder();
        case 5:
            return Ping.DEFAULT_INSTANCE;
        case 6:
            dp<Ping> parser = Ping.PARSER;
            // Only a call that finds PARSER null takes the lock; later calls return the cached
            // parser.
            if (parser == null) {
                synchronized (Ping.class) {
                    parser = Ping.PARSER;
                    if (parser == null) {
                        parser = (dp<Ping>)(dp)(PARSER = new bm(Ping.DEFAULT_INSTANCE));
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
        }
    }
}
