/*
 * Holds two boolean switches and an int level in a message object whose single default instance is
 * created and registered under Flags.class at class load. FlagsBuilder starts from that default,
 * and the a method hands out instances, builders, the default or a shared parser by request
 * number.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Flags extends com.google.ag.bk<Flags, FlagsBuilder>
        implements dh {
    public static final Flags DEFAULT_INSTANCE;
    private static volatile dp<Flags> PARSER;
    public boolean enabled;
    public boolean visible;
    public int level;

    static {
        Flags flags = new Flags();
        DEFAULT_INSTANCE = flags;
        com.google.ag.bk.ag_2.put(Flags.class, flags);
    }

    private Flags() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        dp<Flags> parser;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Flags();
            case 4:
                return new FlagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made once under the class lock, and every later request gets that
                // same object back.
                if ((parser = PARSER) == null) {
                    synchronized (Flags.class) {
                        if ((parser = PARSER) == null) {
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
