/*
 * Defines a final class holding an Object value plus two ints and linked to IconReference through
 * its du descriptor, with a shared DEFAULT_INSTANCE registered in ag_2 at class load. Method a,
 * keyed by i - 1, returns the byte 1, that descriptor, a new IconSource or IconSourceBuilder, the
 * default instance, or a parser created once under a lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IconSource extends bk<IconSource, IconSourceBuilder> implements dh {
    private static volatile dp<IconSource> PARSER = null;
    public static final IconSource DEFAULT_INSTANCE;
    /**
     * Same layout as IconReference: value starts null, and flags and valueCase start 0 on every
     * new instance.
     */
    public Object value;
    public int flags;
    public int valueCase = 0;

    static {
        IconSource iconSource = new IconSource();
        DEFAULT_INSTANCE = iconSource;
        ag_2.put(IconSource.class, iconSource);
    }

    private IconSource() {
    }

    // Handles the generated-message operation selected by i; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Besides three strings the array carries IconReference.class, the only class
                // literal in these descriptors, which ties IconSource's descriptor to
                // IconReference.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", IconReference.class});
            case 3:
                return new IconSource();
            case 4:
                return new IconSourceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<IconSource> parser = PARSER;
                // The lock and recheck ensure at most one bm is created even when several threads
                // ask for the parser at once.
                if (parser == null) {
                    synchronized (IconSource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
