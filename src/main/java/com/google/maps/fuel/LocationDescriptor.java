/*
 * Holds coordinates as a PixelSize, bounds as an Operation, and an int of flags. The overridden
 * a(int, Object) is one switch on the method number. A per-instance byte is written by case 1 and
 * read by case 0, and the PARSER object is built lazily and then returned to every caller.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class LocationDescriptor extends bk<LocationDescriptor, LocationDescriptorBuilder> implements com.google.ag.dh {
    public PixelSize coordinates;
    public Operation bounds;
    public int flags;
    public static final LocationDescriptor DEFAULT_INSTANCE = new LocationDescriptor();
    private static volatile com.google.ag.dp<LocationDescriptor> PARSER;
    private byte memoizedIsInitialized = 2;

    // Registers the default instance with the message base class.
    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already set when stored; moving
        // the block higher would store null.
        bk.ag_2.put(LocationDescriptor.class, DEFAULT_INSTANCE);
    }

    private LocationDescriptor() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so method 0 is never answered normally.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Example: a non-null arg0 stores 1 and null stores 0, and the next case 0 call
                // returns that byte.
                boolean isInitialized = arg0 != null;
                this.memoizedIsInitialized = isInitialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LocationDescriptor();
            case 4:
                return new LocationDescriptorBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<LocationDescriptor> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationDescriptor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
