/*
 * Holds int pointWidth and pointHeight, both 0 on a fresh instance and on DEFAULT_INSTANCE. Its
 * dispatch method a answers numbered ids with the byte 1, null, a du from the default instance, a
 * new PointSize or PointSizeBuilder, DEFAULT_INSTANCE, or the PARSER value, which is cached on
 * first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PointSize extends bk<PointSize, PointSizeBuilder> implements dh {
    private static volatile dp<PointSize> PARSER;
    public static final PointSize DEFAULT_INSTANCE;
    public int pointWidth;
    public int pointHeight;

    private PointSize() {
        super();
    }

    static {
        DEFAULT_INSTANCE = new PointSize();
        // This runs during class initialization, before any case of a can read DEFAULT_INSTANCE.
        ag_2.put(PointSize.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        // For example, id 6 lands on case 5 and returns DEFAULT_INSTANCE.
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", ""};
                return new du(PointSize.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new PointSize();
            }
            case 4: {
                return new PointSizeBuilder();
            }
            case 5: {
                return PointSize.DEFAULT_INSTANCE;
            }
            case 6: {
                d = PointSize.PARSER;
                if (d == null) {
                    synchronized (PointSize.class) {
                        d = PointSize.PARSER;
                        if (d == null) {
                            // PARSER is checked again under the lock so that concurrent first
                            // calls share one bm.
                            d = (PointSize.PARSER = new bm(PointSize.DEFAULT_INSTANCE));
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
