/*
 * Holds three float values and an int flags word as one message type, with a single shared
 * DEFAULT_INSTANCE that the static block registers in bk.ag_2 under Extent.class. The a(int,
 * Object) override of bk returns, by id, new Extent or ExtentBuilder objects, the default
 * instance, or a bm parser that is made on first request and then reused.
 */
package com.google.maps.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Extent extends bk<Extent, ExtentBuilder> implements dh {
    public static final Extent DEFAULT_INSTANCE = new Extent();
    private static volatile dp<Extent> PARSER;
    public int flags;
    public float height_;
    public float margin_;
    public float width_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null here;
        // moving this block above its declaration would register null.
        bk.ag_2.put(Extent.class, DEFAULT_INSTANCE);
    }

    private Extent() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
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
                Object[] objects = {"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Extent();
            case 4:
                return new ExtentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once into a local, read again under the class lock
                // and set only if still null, so concurrent first calls end up sharing one bm.
                dp<Extent> parser = PARSER;
                if (parser == null) {
                    synchronized (Extent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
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
