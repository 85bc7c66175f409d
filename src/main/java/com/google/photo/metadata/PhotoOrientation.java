/*
 * Holds three public float fields, heading, roll and tilt, plus an int bitField; on a fresh object
 * each float is 0.0f and bitField is 0. The one default object is created in the static block
 * before anything else can read it. a(int, Object) returns it for request 6, a copy-free new
 * instance for request 4, and a lazily cached com.google.ag.bm for request 7.
 */
package com.google.photo.metadata;

public final class PhotoOrientation extends com.google.ag.bk<PhotoOrientation, PhotoOrientationBuilder> implements com.google.ag.dh {
    public static final PhotoOrientation DEFAULT_INSTANCE;
    public static final PhotoOrientation defaultInstance;
    /**
     * Volatile so that the unlocked first read in a sees either null or the fully constructed
     * object stored by another thread.
     */
    private static volatile com.google.ag.dp<PhotoOrientation> PARSER;
    public int bitField;
    public float heading;
    public float roll;
    public float tilt;

    private PhotoOrientation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws NullPointerException, since throw null does so in Java; other
        // values go through the switch.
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
                result = new PhotoOrientation();
                break;
            case 4:
                result = new PhotoOrientationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoOrientation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoOrientation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached for any request outside 1 to 7.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PhotoOrientation instance = new PhotoOrientation();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoOrientation.class, instance);
    }
}
