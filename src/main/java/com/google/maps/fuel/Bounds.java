/*
 * Holds Bounds data, including a FuelStation region and two boolean switches. Its selector method
 * a answers with fixed values: selector 1 always returns 1 and selector 2 stores nothing. The
 * other selectors build a du, create new instances, return the default or return the shared
 * PARSER.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * A Bounds message.
 */
public final class Bounds extends bk<Bounds, BoundsBuilder> implements dh {

    private static volatile dp<Bounds> PARSER;

    public static final Bounds DEFAULT_INSTANCE = new Bounds();

    public int flags;
    public FuelStation region;
    public boolean primary;
    public boolean secondary;

    static {
        bk.ag_2.put(Bounds.class, Bounds.DEFAULT_INSTANCE);
    }

    private Bounds() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(Bounds.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Bounds();
            case 4:
                return new BoundsBuilder();
            case 5:
                return Bounds.DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the unlocked read is the fast path, and the read
                // repeated under the class lock stops two racing threads from each creating a bm.
                dp<Bounds> parser = Bounds.PARSER;
                if (parser == null) {
                    synchronized (Bounds.class) {
                        parser = Bounds.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Bounds.DEFAULT_INSTANCE);
                            Bounds.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
