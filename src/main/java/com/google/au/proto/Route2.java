/*
 * Holds a label string, an int mode, and two lists: entries of Attribution2 and features of
 * Feature. It answers method a for ids 1 to 7, where id 3's du names Attribution2.class and
 * Feature.class after string entries, and id 7 gives one lazily built parser.
 */
package com.google.au.proto;

public final class Route2 extends com.google.ag.bk<Route2,RouteBuilder2> implements com.google.ag.dh {
    public static final Route2 DEFAULT_INSTANCE = new Route2();
    private static volatile com.google.ag.dp<Route2> PARSER;
    public String label;
    public int mode;
    public com.google.ag.ce<Feature> features;
    public com.google.ag.ce<Attribution2> entries;

    private Route2() {
        this.label = "";
        // Both lists start as the shared dt.b value, each cast unchecked through raw ce to its own
        // element type, and label starts empty.
        this.entries = (com.google.ag.ce<Attribution2>) (com.google.ag.ce) com.google.ag.dt.b;
        this.features = (com.google.ag.ce<Feature>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        // Id n runs case n minus 1, so id 1 returns the byte 1 and id 2 returns null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Route2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Attribution2.class, "", Feature.class });
            }
            case 3: {
                return new Route2();
            }
            case 4: {
                return new RouteBuilder2();
            }
            case 5: {
                return Route2.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER lets this unlocked check see a parser that another thread
                // built completely.
                if (Route2.PARSER == null) {
                    synchronized (Route2.class) {
                        if (Route2.PARSER == null) {
                            Route2.PARSER = new com.google.ag.bm(Route2.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Route2.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // The default is registered under Route2.class once the class initializes, after
        // DEFAULT_INSTANCE is assigned.
        com.google.ag.bk.ag_2.put(Route2.class, Route2.DEFAULT_INSTANCE);
    }
}
