/*
 * Message type with no fields of its own, answering numbered runtime requests through a. Requests
 * 4, 5 and 6 give a new instance, a new builder or the shared DEFAULT_INSTANCE, and request 7
 * gives a lazily made bm object. The static block sets DEFAULT_INSTANCE once and registers it
 * under PhotoLocation.class.
 */
package com.google.geo.photo;

public final class PhotoLocation extends com.google.ag.bk<PhotoLocation, PhotoLocationBuilder> implements com.google.ag.dh {
    public static final PhotoLocation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoLocation> PARSER;

    private PhotoLocation() {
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
                // Request 1 yields the same Byte value whatever the instance holds; no field is
                // inspected.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PhotoLocation();
                break;
            case 4:
                result = new PhotoLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: one volatile read with no locking; only a null result goes on to take
                // the class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoLocation instance = new PhotoLocation();
        // Assigned before the put, so DEFAULT_INSTANCE and the registered object are the same
        // instance.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoLocation.class, instance);
    }
}
