/*
 * Defines a final type with two int fields and a default instance that the static block creates
 * and puts into bk.ag_2 under its class. Method a returns, by n - 1, a byte, null, a du built with
 * ChartRenderer.a(), new instances or builders, the default, or one shared bm made on first
 * request.
 */
package com.google.au.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.entity.chart.ChartRenderer;

public final class Point2 extends bk<Point2, PointBuilder> implements dh {
    private static volatile dp<Point2> parser;

    public static final Point2 DEFAULT_INSTANCE;
    public int x;
    public int y;

    static {
        DEFAULT_INSTANCE = new Point2();
        bk.ag_2.put(Point2.class, DEFAULT_INSTANCE);
    }

    /**
     * Does nothing, so x and y keep Java's default 0 in both new and default instances.
     */
    private Point2() {
    }

    // Called by the message runtime; n - 1 selects what to return.
    @Override
    protected final Object a(final int n, final Object o) {
        final int n2 = n - 1;
        if (n == 0) {
            throw null;
        }
        dp<Point2> parser = null;
        switch (n2) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array;
                // Calls ChartRenderer.a() anew on each call of this case; the array holds three
                // entries.
                return new du((bk) Point2.DEFAULT_INSTANCE, "", array = new Object[] { "", "", ChartRenderer.a() });
            }
            case 3: {
                return new Point2();
            }
            case 4: {
                return new PointBuilder();
            }
            case 5: {
                return Point2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation: the unlocked read skips the lock once the field is set,
                // and the locked re-read stops a second bm being made.
                parser = (dp<Point2>) Point2.parser;
                if (parser == null) {
                    synchronized (Point2.class) {
                        parser = (dp<Point2>) Point2.parser;
                        if (parser == null) {
                            Point2.parser = (dp<Point2>) (parser = (dp<Point2>) new bm((bk) Point2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
