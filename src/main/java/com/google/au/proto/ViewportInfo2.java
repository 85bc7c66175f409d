/*
 * Holds an int width and a RefreshConfig named bounds, both at Java defaults on a fresh instance,
 * so DEFAULT_INSTANCE has width 0 and null bounds. Its dispatch method a answers numbered ids with
 * the byte 1, null, a du from the default instance, a new ViewportInfo2 or ViewportInfoBuilder2,
 * DEFAULT_INSTANCE, or the cached PARSER value.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ViewportInfo2 extends bk<ViewportInfo2, ViewportInfoBuilder2> implements dh {

    private static volatile dp<ViewportInfo2> PARSER;
    public static final ViewportInfo2 DEFAULT_INSTANCE;

    public int width;
    public RefreshConfig bounds;

    private ViewportInfo2() {
        super();
    }

    static {
        DEFAULT_INSTANCE = new ViewportInfo2();
        // This puts DEFAULT_INSTANCE into ag_2 under this class during class initialization.
        ag_2.put(ViewportInfo2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        // Case 0 returns the byte 1 whatever the field values are, and case 1 ignores o and
        // returns null.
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
                return new du(ViewportInfo2.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ViewportInfo2();
            }
            case 4: {
                return new ViewportInfoBuilder2();
            }
            case 5: {
                return ViewportInfo2.DEFAULT_INSTANCE;
            }
            case 6: {
                d = ViewportInfo2.PARSER;
                if (d == null) {
                    synchronized (ViewportInfo2.class) {
                        d = ViewportInfo2.PARSER;
                        if (d == null) {
                            // Because PARSER is volatile, the unlocked read lets callers skip the
                            // lock once PARSER is set.
                            d = (ViewportInfo2.PARSER = new bm(ViewportInfo2.DEFAULT_INSTANCE));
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
