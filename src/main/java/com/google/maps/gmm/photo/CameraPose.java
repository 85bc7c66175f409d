/*
 * Groups an Altitude, an Orientation and a LatLngPoint with an int bitField, and keeps one default
 * CameraPose, reachable as DEFAULT_INSTANCE or defaultInstance and filed in bk.ag_2. The a method
 * hands the runtime fresh poses, CameraPoseBuilder objects, that default, or a lazily made parser.
 */
package com.google.maps.gmm.photo;

public final class CameraPose extends com.google.ag.bk<CameraPose, CameraPoseBuilder> implements com.google.ag.dh {
    public static final CameraPose DEFAULT_INSTANCE;
    public static final CameraPose defaultInstance;
    private static volatile com.google.ag.dp<CameraPose> PARSER;
    /**
     * The three object fields start null until set, so readers must handle null.
     */
    public com.google.maps.gmm.photo.Altitude altitude;
    public int bitField;
    public com.google.maps.geometry.Orientation orientation;
    public com.google.maps.model.LatLngPoint position;

    private CameraPose() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 6 becomes case 5 and returns the shared default, never a copy.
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
                result = new CameraPose();
                break;
            case 4:
                result = new CameraPoseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CameraPose.class) {
                        // Second read inside the lock; skipping it could let two threads each
                        // build and publish a parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CameraPose> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Unknown request numbers, including negatives, throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CameraPose instance = new CameraPose();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(CameraPose.class, instance);
    }
}
