/*
 * Holds a location description as an int case number plus five description references, with one
 * default instance created when the class initializes. The a method maps each request number to
 * that default, a fresh instance, a builder seeded with the default, or a parser made on first use
 * and reused afterward.
 */
package com.google.maps.proto;

public final class LocationDescription extends com.google.ag.bk<LocationDescription, LocationDescriptionBuilder> implements com.google.ag.dh {
    public static final LocationDescription DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationDescription> PARSER;
    /**
     * descriptionCase starts at 0 and the five references below start null; no code in this class
     * assigns them.
     */
    public int descriptionCase;
    public com.google.maps.proto.LabelDescription labelDescription;
    public com.google.maps.proto.LinesDescription linesDescription;
    public com.google.maps.proto.NameDescription nameDescription;
    public com.google.maps.proto.TextDescription textDescription;
    public com.google.maps.proto.TitleDescription titleDescription;

    private LocationDescription() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Throwing null raises a NullPointerException, so request 0 fails before the switch.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0; request 7 lands on case 6, and any request
        // above 7 or negative throws.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new LocationDescription();
                break;
            case 4:
                result = new LocationDescriptionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER: the lock and second read let only
                // one thread store a parser, and later calls skip the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (LocationDescription.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationDescription> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        LocationDescription instance = new LocationDescription();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is assigned before it goes into ag_2 keyed by this class, so both hold
        // the object that request 6 returns.
        com.google.ag.bk.ag_2.put(LocationDescription.class, instance);
    }
}
