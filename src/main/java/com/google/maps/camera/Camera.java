/*
 * Declares a message type holding a float field of view, four message references for location,
 * orientation, position and viewport, and two int fields; its method a maps request codes 1 to 7
 * to the byte 1, null, a new com.google.ag.du, a new Camera or CameraBuilder, DEFAULT_INSTANCE, or
 * a single parser. The static initializer creates DEFAULT_INSTANCE. Requests 3, 6 and 7 read it.
 */
package com.google.maps.camera;

public final class Camera extends com.google.ag.bk<Camera, CameraBuilder> implements com.google.ag.dh {
    public static final Camera DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Camera> PARSER;
    /**
     * bitField and presentFields both start at 0 in each new instance.
     */
    public int bitField;
    /**
     * Starts at 0.0f until assigned.
     */
    public float fieldOfView;
    /**
     * This and the other three message references are null in new instances, DEFAULT_INSTANCE
     * included.
     */
    public com.google.maps.camera.CameraLocation location;
    public com.google.maps.camera.CameraOrientation orientation;
    public com.google.maps.camera.CameraPosition position;
    public int presentFields;
    public com.google.maps.camera.Viewport viewport;

    private Camera() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new Camera();
                break;
            case 4:
                result = new CameraBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Later calls return the stored parser without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (Camera.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Camera> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Camera instance = new Camera();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Camera.class, instance);
    }
}
