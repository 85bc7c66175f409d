/*
 * Holds a public float maxAccuracy and a public int maxLocationAge, each 0 until set, with all
 * other behaviour in a(int, Object). The class initializer builds DEFAULT_INSTANCE and registers
 * it under LocationRequirements.class; requests 4 and 5 create a fresh object or builder, and 7
 * returns the lazily shared parser.
 */
package com.google.maps.protos.locationsharing.reporting;

public final class LocationRequirements extends com.google.ag.bk<LocationRequirements, LocationRequirementsBuilder> implements com.google.ag.dh {
    public static final LocationRequirements DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationRequirements> PARSER;
    public float maxAccuracy;
    public int maxLocationAge;

    private LocationRequirements() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null makes request 0 fail with a NullPointerException; numbers over 7 get
        // UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new LocationRequirements();
                break;
            case 4:
                result = new LocationRequirementsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A lock-free read comes first; when it finds null, the class lock and second read
                // ensure a single parser is assigned to the volatile field.
                result = PARSER;
                if (result == null) {
                    synchronized (LocationRequirements.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationRequirements> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default instance has maxAccuracy 0.0f and maxLocationAge 0, as the private
        // constructor sets nothing.
        LocationRequirements instance = new LocationRequirements();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationRequirements.class, instance);
    }
}
