/*
 * Holds bearing (an int), roll and tilt (floats) and a presentFields int as public fields, and
 * answers the runtime's numbered requests through a. The static block runs at class load, so
 * DEFAULT_INSTANCE is set before CameraOrientationBuilder's constructor reads it.
 */
package com.google.maps.camera;

public final class CameraOrientation extends com.google.ag.bk<CameraOrientation, CameraOrientationBuilder> implements com.google.ag.dh {
    public static final CameraOrientation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CameraOrientation> PARSER;
    public int bearing;
    public int presentFields;
    public float roll;
    public float tilt;

    /**
     * Private, so new instances come only from the static block and from request 4 in a.
     */
    private CameraOrientation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException, since throw null throws one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests shift down by one: request 5 reaches case 4 and returns a new builder, while
        // requests above 7 or below 0 reach the default and throw.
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
                result = new CameraOrientation();
                break;
            case 4:
                result = new CameraOrientationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock stops two threads from each creating one.
                result = PARSER;
                if (result == null) {
                    synchronized (CameraOrientation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CameraOrientation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load, so request 6 returns this same object every time.
        CameraOrientation instance = new CameraOrientation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CameraOrientation.class, instance);
    }
}
