/*
 * Holds five int fields and answers the a() dispatch shared by the messages here. It returns the
 * constant byte 1, a du built from the default and a five-slot array, fresh instances, a new
 * TrafficSettingsBuilder, the shared default, and a parser built once. Its default is registered
 * in bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TrafficSettings extends bk<TrafficSettings, TrafficSettingsBuilder> implements dh {
    private static volatile dp<TrafficSettings> PARSER;
    public static final TrafficSettings DEFAULT_INSTANCE = new TrafficSettings();
    public int b;
    public int e;
    public int f;
    /**
     * d and c start at 2, not 0, so fresh instances and DEFAULT_INSTANCE both read 2 there until
     * assigned; b, e and f start at 0.
     */
    public int d = 2;
    public int c = 2;

    private TrafficSettings() {
    }

    static {
        bk.ag_2.put(TrafficSettings.class, DEFAULT_INSTANCE);
    }

    // Runtime dispatch: 0 initialized state, 1 set it, 2 message info, 3 new message,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TrafficSettings();
            case 4:
                return new TrafficSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TrafficSettings> parser = PARSER;
                // The lock is taken only while PARSER is still null; later calls return the stored
                // object without synchronizing.
                if (parser == null) {
                    synchronized (TrafficSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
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
}
