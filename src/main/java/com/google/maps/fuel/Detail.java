/*
 * Detail holds a PlaceEntity2 meta value and a version, and answers framework requests through a.
 * It keeps no initialized byte: case 0 always returns 1, and case 1 ignores its argument and
 * returns null. Loading the class registers defaultInstance, and both DetailBuilder and the lazily
 * made parser start from it.
 */
package com.google.maps.fuel;

import com.google.au.proto.PlaceEntity2;

public final class Detail extends com.google.ag.bk<Detail, DetailBuilder> implements com.google.ag.dh {
    /**
     * Declaring this before parser changes nothing, since parser has no initializer and stays null
     * until case 6 sets it.
     */
    public static final Detail defaultInstance = new Detail();
    private static volatile com.google.ag.dp<Detail> parser;
    /**
     * Starts null; no code in this class assigns it.
     */
    public PlaceEntity2 meta;
    public int version;

    static {
        com.google.ag.bk.ag_2.put(Detail.class, defaultInstance);
    }

    private Detail() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; a(7, null) reaches case 6 and returns the parser,
        // and a(8, null) reaches default and throws.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                Detail detail = defaultInstance;
                return new com.google.ag.du(detail, "", objects);
            case 3:
                return new Detail();
            case 4:
                return new DetailBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // The second read inside the lock means a parser created by another thread is
                    // reused rather than replaced.
                    synchronized (Detail.class) {
                        Object latest = parser;
                        result = latest;
                        if (latest == null) {
                            com.google.ag.bm created = new com.google.ag.bm(defaultInstance);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
