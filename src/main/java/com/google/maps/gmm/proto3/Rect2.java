/*
 * Rect2 holds four ints, bottom, left, right and top, all starting at 0, and answers numbered
 * requests through a. Its du for request 3 carries Maneuver.getValueVerifier(), which ties
 * Maneuver's index check to this type; Annotation in turn lists Rect2.class. Requests 4, 5 and 6
 * return a new Rect2, a new RectBuilder and DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

public final class Rect2 extends com.google.ag.bk<Rect2, RectBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Rect2> PARSER;
    public static final Rect2 DEFAULT_INSTANCE = new Rect2();
    public int bottom;
    public int left;
    public int right;
    public int top;

    /**
     * Empty: all four ints rely on Java's default of 0.
     */
    private Rect2() {
    }

    static {
        com.google.ag.bk.ag_2.put(Rect2.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        // The switch is shifted by one, so method 0 lands on default and throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                o = new com.google.ag.du(Rect2.DEFAULT_INSTANCE, "", new Object[]{"", "", Maneuver.getValueVerifier(), "", ""});
                break;
            }
            case 3: {
                o = new Rect2();
                break;
            }
            case 4: {
                o = new RectBuilder();
                break;
            }
            case 5: {
                o = Rect2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Rect2.PARSER;
                // Skips the lock once PARSER has been stored.
                if (o == null) {
                    synchronized (Rect2.class) {
                        o = Rect2.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Rect2.DEFAULT_INSTANCE);
                            o = reader;
                            Rect2.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o;
    }
}
