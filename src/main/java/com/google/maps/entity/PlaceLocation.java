/*
 * Message class with a VersionInfo field, location, an int index and bitField0, built on
 * com.google.ag.bk and paired with PlaceLocationBuilder. Method a switches on an int to create
 * instances or builders, return DEFAULT_INSTANCE, or lazily create one parser. The static block
 * then passes the class and DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

public final class PlaceLocation extends com.google.ag.bk<PlaceLocation, PlaceLocationBuilder>
        implements com.google.ag.dh {

    /**
     * The empty constructor leaves location null and index 0 on every new instance,
     * DEFAULT_INSTANCE included, so readers must handle a null location.
     */
    public VersionInfo location;
    public int index;

    public int bitField0;

    private PlaceLocation() {
    }

    public static final PlaceLocation DEFAULT_INSTANCE = new PlaceLocation();

    private static volatile com.google.ag.dp<PlaceLocation> PARSER;

    // Generated-message operations, chosen by index; index 0 is rejected.
    @Override
    protected final Object a(
            final int methodToInvoke,
            final Object arg0) {
        switch (methodToInvoke) {
            case 0: {
                throw null;
            }
            case 1: {
                return (byte)1;
            }
            case 2: {
                return null;
            }
            case 3: {
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            ""});
            }
            case 4: {
                return new PlaceLocation();
            }
            case 5: {
                return new PlaceLocationBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // The first null test avoids the lock on later calls, and the second, under the
                // class lock, keeps two threads from both creating a parser; volatile ensures the
                // stored parser is seen fully built.
                if (PARSER == null) {
                    synchronized (PlaceLocation.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<PlaceLocation>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE is already non-null here; moving
        // this block above it would pass null.
        com.google.ag.bk.ag_2.put(PlaceLocation.class, DEFAULT_INSTANCE);
    }

}
