/*
 * Declares a message type with three double fields and a bitField, whose method a maps request
 * codes 1 to 7 to the byte 1, null, a new com.google.ag.du, a new CameraLocation or
 * CameraLocationBuilder, DEFAULT_INSTANCE, or a parser created once. The static initializer
 * creates DEFAULT_INSTANCE. Requests 3, 6 and 7 use that object.
 */
package com.google.maps.camera;

public final class CameraLocation extends com.google.ag.bk<CameraLocation, CameraLocationBuilder> implements com.google.ag.dh {
    public static final CameraLocation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CameraLocation> PARSER;
    /**
     * The three doubles start at 0.0, so DEFAULT_INSTANCE reads latitude 0.0, longitude 0.0 and
     * altitude 0.0 unless a caller writes to it.
     */
    public double altitude;
    public int bitField;
    public double latitude;
    public double longitude;

    private CameraLocation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 fails with a NullPointerException from throw null.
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
                result = new CameraLocation();
                break;
            case 4:
                result = new CameraLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CameraLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CameraLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so every request answering with DEFAULT_INSTANCE gets
        // this one object.
        CameraLocation instance = new CameraLocation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CameraLocation.class, instance);
    }
}
