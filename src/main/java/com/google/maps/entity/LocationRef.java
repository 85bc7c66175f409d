/*
 * Holds an int type, the strings address and placeName, and a NewsTag reference named coordinates.
 * It answers requests through a(n, object), where n from 1 to 7 selects a fixed value, a du, a new
 * object, a builder, the default or a cached parser.
 */
package com.google.maps.entity;

public final class LocationRef extends com.google.ag.bk<LocationRef, LocationRefBuilder>
        implements com.google.ag.dh {
    public static final LocationRef DEFAULT_INSTANCE = new LocationRef();
    private static volatile com.google.ag.dp<LocationRef> parser;

    public int type;

    /**
     * The strings start as "" rather than null, so a new LocationRef has an empty address and
     * placeName, while coordinates stays null until it is set.
     */
    public String address = "";

    public String placeName = "";

    public NewsTag coordinates;

    private LocationRef() {
    }

    static {
        // Placed after DEFAULT_INSTANCE so that put receives the constructed object, not null.
        com.google.ag.bk.ag_2.put(LocationRef.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                Object[] info = new Object[]{"", "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return (Object)new LocationRef();
            }
            case 5: {
                return new LocationRefBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Object current = parser;
                object = current;
                if (current != null) return object;
                // Locking on the class and checking again means at most one bm is ever stored,
                // even when several threads make their first call at once.
                synchronized (LocationRef.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<LocationRef>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
