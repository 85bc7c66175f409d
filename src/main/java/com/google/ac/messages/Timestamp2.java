/*
 * Timestamp2 is a message with a long seconds_, an int nanos_ and a zone_ string. A single default
 * instance is created during class initialization, registered with bk.ag_2 under Timestamp2.class,
 * and used as the starting point of every TimestampBuilder. The a method answers each runtime id
 * request and lazily builds and caches the object held in PARSER.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timestamp2 extends bk<Timestamp2, TimestampBuilder> implements dh {
    private static volatile dp<Timestamp2> PARSER;
    public static final Timestamp2 DEFAULT_INSTANCE;
    public long seconds_;
    public int nanos_;
    public String zone_;
    /**
     * zone_ starts as "", while seconds_ and nanos_ keep 0.
     */
    private Timestamp2() {
        this.zone_ = "";
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new Timestamp2();
            case 4:
                return new TimestampBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // Double-checked: the first read takes no lock, and the second, under
                    // Timestamp2.class, stops a second thread from replacing an object built in
                    // the meantime.
                    synchronized (Timestamp2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Timestamp2 instance = new Timestamp2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Timestamp2.class, instance);
    }
}
