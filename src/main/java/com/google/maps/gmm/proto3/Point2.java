/*
 * Holds two ints, x and y, both zero by default; Batch keeps lists of these. The dispatcher a
 * supplies the shared defaultInstance, new Point2 and PointBuilder objects, a du and a parser
 * created once.
 */
package com.google.maps.gmm.proto3;

public final class Point2 extends com.google.ag.bk<Point2, PointBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Point2> parser;
    public static final Point2 defaultInstance = new Point2();
    public int x;
    public int y;

    static {
        // This runs after defaultInstance exists, so ag_2 receives a non-null value keyed by
        // Point2.class.
        com.google.ag.bk.ag_2.put(Point2.class, defaultInstance);
    }

    private Point2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        // Codes outside 1 to 7 never return: code 0 throws NullPointerException and every other
        // one throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Point2();
            case 4:
                return new PointBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Point2.class) {
                        result = parser;
                        // Only the thread that still finds parser null under the lock creates the
                        // bm.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
