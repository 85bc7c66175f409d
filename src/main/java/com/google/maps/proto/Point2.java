/*
 * Point2 is a message type holding three int coordinates, coordX, coordY and coordZ, which all
 * start at 0. Its method a dispatches on a code to return a new Point2, a PointBuilder, the
 * default instance, a du descriptor of three entries, or a parser created once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Point2 extends bk<Point2, PointBuilder> implements dh {

    public int coordX;
    public int coordY;
    public int coordZ;
    /**
     * Created and put into bk.ag_2 keyed by Point2.class in the static block.
     */
    public static final Point2 DEFAULT_INSTANCE;
    private static volatile dp<Point2> PARSER;

    static {
        DEFAULT_INSTANCE = new Point2();
        bk.ag_2.put(Point2.class, DEFAULT_INSTANCE);
    }

    /**
     * Nothing to initialise, since all three fields are ints and default to 0.
     */
    private Point2() {
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // throw null rejects code 0 with a NullPointerException before codes 1 to 7 are mapped to
        // cases 0 to 6.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // One array entry for each of the three coordinate fields is passed to du.
                Object[] objArr = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Point2();
            case 4:
                return new PointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A locked second check ensures that concurrent first callers all receive the same
                // bm.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Point2.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp<Point2>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
