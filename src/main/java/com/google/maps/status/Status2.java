/*
 * Holds a single values field and serves the shared dispatch codes in a(int, Object). It keeps no
 * memo byte, so i = 1 always yields 1, and for i = 3 the du array carries ChartCache's verifier.
 * DEFAULT_INSTANCE is final but assigned only in the static block, and reading it from
 * StatusBuilder triggers that block first.
 */
package com.google.maps.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Status2 extends bk<Status2, StatusBuilder> implements dh {
    private static volatile dp<Status2> PARSER;
    public static final Status2 DEFAULT_INSTANCE;
    public bz values = bs.b;

    private Status2() {
    }

    // Generated message operations, selected by method code.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ChartCache.getVerifier()});
            case 3:
                return new Status2();
            case 4:
                return new StatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Status2> parser = PARSER;
                if (parser == null) {
                    synchronized (Status2.class) {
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

    static {
        new ResultCodeConverter();
        // One object becomes both DEFAULT_INSTANCE and the ag_2 entry for Status2.class, so the
        // two always match.
        Status2 status2 = new Status2();
        DEFAULT_INSTANCE = status2;
        ag_2.put(Status2.class, status2);
    }
}
