/*
 * Keeps two ints, bits and type; the static initializer builds the default instance, publishes it
 * as both DEFAULT_INSTANCE and defaultInstance and registers it, and a answers the runtime's
 * numbered requests.
 */
package com.google.maps.model.directions;

public final class PlateRestriction extends com.google.ag.bk<PlateRestriction, PlateRestrictionBuilder> implements com.google.ag.dh {
    public static final PlateRestriction DEFAULT_INSTANCE;
    /**
     * Not a copy: the static initializer assigns it the very object held by DEFAULT_INSTANCE.
     */
    public static final PlateRestriction defaultInstance;
    private static volatile com.google.ag.dp<PlateRestriction> PARSER;
    public int bits;
    /**
     * Both ints start at 0 in new and default instances and, being public, are set directly.
     */
    public int type;

    private PlateRestriction() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; request 5 hits case 4 and gets a new
        // PlateRestrictionBuilder.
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
                result = new PlateRestriction();
                break;
            case 4:
                result = new PlateRestrictionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy, once-only creation: a fast unlocked read, then a locked recheck before
                // building a com.google.ag.bm from the default instance.
                result = PARSER;
                if (result == null) {
                    synchronized (PlateRestriction.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlateRestriction> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlateRestriction instance = new PlateRestriction();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PlateRestriction.class, instance);
    }
}
