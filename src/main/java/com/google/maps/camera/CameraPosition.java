/*
 * Holds latitude and longitude as doubles, altitude as an int and a presentFields int, all public,
 * and serves numbered requests through a. Instances come from the static block or request 4, and
 * builders from request 5.
 */
package com.google.maps.camera;

public final class CameraPosition extends com.google.ag.bk<CameraPosition, CameraPositionBuilder> implements com.google.ag.dh {
    public static final CameraPosition DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CameraPosition> PARSER;
    public int altitude;
    public double latitude;
    public double longitude;
    public int presentFields;

    /**
     * Private, so code outside this class cannot create extra instances.
     */
    private CameraPosition() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException, because throw null throws one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch is keyed on methodToInvoke minus one: request 1 reaches case 0 and always
        // yields the byte 1, and request 7 reaches case 6; any other value throws.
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
                result = new CameraPosition();
                break;
            case 4:
                result = new CameraPositionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile PARSER without locking, then checks again inside the class
                // lock, so at most one com.google.ag.bm is created and published even under
                // concurrent calls.
                result = PARSER;
                if (result == null) {
                    synchronized (CameraPosition.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CameraPosition> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE must be assigned here before CameraPositionBuilder is constructed,
        // since that constructor hands it to the superclass.
        CameraPosition instance = new CameraPosition();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CameraPosition.class, instance);
    }
}
