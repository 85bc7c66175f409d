/*
 * Groups a PhotoPose, a PhotoSize, a float scale and an int bitField as public fields, null, 0.0f
 * or 0 until set. A single default object made in the static block is reachable through
 * DEFAULT_INSTANCE, defaultInstance and com.google.ag.bk.ag_2. a(int, Object) picks its answer by
 * request number minus one: for example, request 5 gives a new PhotoPlacementBuilder and request 6
 * the default.
 */
package com.google.photo.metadata;

public final class PhotoPlacement extends com.google.ag.bk<PhotoPlacement, PhotoPlacementBuilder> implements com.google.ag.dh {
    public static final PhotoPlacement DEFAULT_INSTANCE;
    public static final PhotoPlacement defaultInstance;
    /**
     * Stays null until the first request 7, which fills it once under PhotoPlacement.class's lock.
     */
    private static volatile com.google.ag.dp<PhotoPlacement> PARSER;
    public int bitField;
    public com.google.photo.metadata.PhotoPose pose;
    public float scale;
    public com.google.photo.metadata.PhotoSize size;

    private PhotoPlacement() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 cannot reach the switch; throwing null raises NullPointerException.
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
                // Uses the private constructor, so every object but the default comes from this
                // case, not from outside code.
                result = new PhotoPlacement();
                break;
            case 4:
                result = new PhotoPlacementBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoPlacement.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoPlacement> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoPlacement instance = new PhotoPlacement();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Runs after both static fields are set, so the object passed to put is the same one
        // DEFAULT_INSTANCE holds.
        com.google.ag.bk.ag_2.put(PhotoPlacement.class, instance);
    }
}
