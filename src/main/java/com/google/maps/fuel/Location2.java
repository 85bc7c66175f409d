/*
 * Message type holding an address, a placeId, an int flags field and a LatLngPoint coordinates
 * value. Class initialization creates DEFAULT_INSTANCE and stores it through
 * com.google.ag.bk.ag_2.put keyed by Location2.class. The operation method a then returns fresh
 * instances, LocationBuilder objects, the default instance or a parser created once.
 */
package com.google.maps.fuel;

public final class Location2 extends com.google.ag.bk<Location2, LocationBuilder> implements com.google.ag.dh {
    public String address = "";
    /**
     * This static initializer runs before the static block below, so the instance it builds is
     * what gets stored. The instance fields above it do not affect that order.
     */
    public static final Location2 DEFAULT_INSTANCE = new Location2();
    private static volatile com.google.ag.dp<Location2> PARSER;
    /**
     * coordinates has no initializer, so it stays null until it is assigned.
     */
    public com.google.maps.entity.LatLngPoint coordinates;
    public int flags;
    public String placeId = "";

    static {
        com.google.ag.bk.ag_2.put(Location2.class, DEFAULT_INSTANCE);
    }

    private Location2() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        Location2 location2;
        // Subtracting one means a(4, x) hits case 3 and returns a new Location2. Integer.MIN_VALUE
        // overflows to Integer.MAX_VALUE and ends in the default case.
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    obj4 = (byte) 1;
                    break;
                case 1:
                    obj4 = null;
                    break;
                case 2:
                    // There are four entries and no class references; coordinates is a
                    // LatLngPoint, yet no class entry appears here.
                    Object[] objArr = {"", "", "", ""};
                    location2 = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(location2, "", objArr);
                    break;
                case 3:
                    obj2 = new Location2();
                    return obj2;
                case 4:
                    obj2 = new LocationBuilder();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (Location2.class) {
                            obj3 = PARSER;
                            if (obj3 == null) {
                                com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj3 = bmVar;
                            }
                        }
                    }
                    return obj3;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj4;
        } else {
            // Index 0 throws a NullPointerException through throw null.
            throw null;
        }
    }
}
