/*
 * Holds an int index, a String title and an int flags. Its operation switch in a supplies new
 * instances, builders, the default and a lazily made parser. The constructor gives index -1 and
 * title an empty String, so the default instance stored in bk.ag_2 under Marker.class carries
 * those starting values, not 0 and null.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Marker extends bk<Marker, MarkerBuilder> implements dh {
    private static volatile dp<Marker> PARSER;
    public static final Marker DEFAULT_INSTANCE;
    public int index;
    public String title;
    public int flags;

    private Marker() {
        // Because index starts at -1 rather than 0, a Marker with index 0 differs from a fresh
        // one.
        this.index = -1;
        this.title = "";
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte) 1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                parser = new du(Marker.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                break;
            }
            case 3: {
                parser = new Marker();
                break;
            }
            case 4: {
                parser = new MarkerBuilder();
                break;
            }
            case 5: {
                parser = Marker.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked creation of the single bm; the volatile field lets the unlocked
                // fast path see a complete object.
                if ((parser = Marker.PARSER) == null) {
                    synchronized (Marker.class) {
                        if ((parser = Marker.PARSER) == null) {
                            Marker.PARSER = new bm<Marker>(Marker.DEFAULT_INSTANCE);
                            parser = Marker.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parser;
    }

    static {
        DEFAULT_INSTANCE = new Marker();
        bk.ag_2.put(Marker.class, Marker.DEFAULT_INSTANCE);
    }
}
