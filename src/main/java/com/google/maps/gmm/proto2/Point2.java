/*
 * Point2 is a message type with two int fields, x and level, served through the hook method a. Its
 * case-2 array is the only one in these messages that carries LevelType's verifier, which ties
 * accepted values to LevelType.forNumber.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Point2 extends bk<Point2, PointBuilder> implements dh {

    public int x, level;

    private Point2() {
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier accepts 0 and 1 and rejects everything else, because
                // LevelType.forNumber returns 0 for any other input.
                Object[] objects = {"", "", LevelType.validator()};
                return new du(Point2.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Point2();
            case 4:
                return new PointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Point2> parser = Point2.PARSER;
                if (parser == null) {
                    synchronized (Point2.class) {
                        parser = Point2.PARSER;
                        if (parser == null) {
                            dp<Point2> newParser = new bm<>(DEFAULT_INSTANCE);
                            Point2.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    private static volatile dp<Point2> PARSER;

    public static final Point2 DEFAULT_INSTANCE;

    static {
        Point2 defaultInstance = new Point2();
        DEFAULT_INSTANCE = defaultInstance;
        // The registered default instance has both x and level at 0 and is created once, when
        // Point2 is first initialized.
        bk.ag_2.put(Point2.class, defaultInstance);
    }

}
