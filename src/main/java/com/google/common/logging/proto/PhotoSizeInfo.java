/*
 * Field-free message class answering the runtime's numbered requests in one switch, with a parser
 * made on first use and a default instance built when the class initializes.
 */
package com.google.common.logging.proto;

public final class PhotoSizeInfo extends com.google.ag.bk<PhotoSizeInfo, PhotoSizeInfoBuilder> implements com.google.ag.dh {
    public static final PhotoSizeInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoSizeInfo> PARSER;

    private PhotoSizeInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 stops here; throw null raises a NullPointerException rather than the
        // UnsupportedOperationException used for other unknown numbers.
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
                result = new PhotoSizeInfo();
                break;
            case 4:
                result = new PhotoSizeInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // First, unsynchronized read of the volatile field; once a parser exists, later
                // calls return it from here without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoSizeInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoSizeInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The instance is created and assigned before registration, so bk.ag_2 never receives a
        // null for PhotoSizeInfo.class.
        PhotoSizeInfo instance = new PhotoSizeInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoSizeInfo.class, instance);
    }
}
