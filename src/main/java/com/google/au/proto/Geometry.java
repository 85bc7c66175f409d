/*
 * Holds float offsetX and offsetY, an int anchor and a float height. For each numbered id, its
 * dispatch method a returns the byte 1, null, a du from the default instance, a new Geometry or
 * GeometryBuilder, DEFAULT_INSTANCE, or the PARSER value, which is made once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Geometry extends bk<Geometry, GeometryBuilder> implements dh {

    private static volatile dp<Geometry> PARSER;
    public static final Geometry DEFAULT_INSTANCE;
    public float offsetX;
    public float offsetY;
    public int anchor;
    public float height;

    private Geometry() {
        super();
        // height defaults to 60.0f while offsetX, offsetY and anchor stay 0, so DEFAULT_INSTANCE
        // reports a height of 60.0f.
        this.height = 60.0f;
    }

    static {
        DEFAULT_INSTANCE = new Geometry();
        ag_2.put(Geometry.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        // With the shift, id 3 reaches case 2, and id 8 falls through to
        // UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", "", "", ""};
                return new du(Geometry.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new Geometry();
            }
            case 4: {
                return new GeometryBuilder();
            }
            case 5: {
                return Geometry.DEFAULT_INSTANCE;
            }
            case 6: {
                // Once PARSER is set, callers return it here without taking the lock.
                d = Geometry.PARSER;
                if (d == null) {
                    synchronized (Geometry.class) {
                        d = Geometry.PARSER;
                        if (d == null) {
                            d = (Geometry.PARSER = new bm(Geometry.DEFAULT_INSTANCE));
                        }
                    }
                }
                return d;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
