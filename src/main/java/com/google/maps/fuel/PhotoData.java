/*
 * PhotoData has no instance fields. a() dispatches runtime requests, and static initialization
 * builds one default object that is exposed under two public names and registered in bk.ag_2. The
 * parser is created lazily on the first request 7.
 */
package com.google.maps.fuel;

public final class PhotoData extends com.google.ag.bk<PhotoData, PhotoDataBuilder> implements com.google.ag.dh {
    public static final PhotoData DEFAULT_INSTANCE;
    /**
     * Holds the same object as DEFAULT_INSTANCE, assigned right after it in the static block; a()
     * itself only reads DEFAULT_INSTANCE.
     */
    public static final PhotoData defaultInstance;
    private static volatile com.google.ag.dp<PhotoData> PARSER;

    private PhotoData() {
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
                // Request 1 gives the byte 1, boxed as a Byte.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PhotoData();
                break;
            case 4:
                result = new PhotoDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: after the first creation, every request 7 returns the stored parser
                // without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoData.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoData instance = new PhotoData();
        DEFAULT_INSTANCE = instance;
        // Gives defaultInstance the very object DEFAULT_INSTANCE holds, so identity comparisons
        // against either name agree.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoData.class, instance);
    }
}
