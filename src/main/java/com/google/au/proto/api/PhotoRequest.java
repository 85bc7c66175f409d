/*
 * Holds a PhotoRequest with two booleans, includeAuthor and includeMetadata, next to the int
 * bitField0; PhotoOptions refers to this type through its photoRequest field. Runtime requests
 * arrive in a(int, Object), which returns new instances, PhotoRequestBuilder objects,
 * DEFAULT_INSTANCE or one cached PARSER. The static block sets DEFAULT_INSTANCE first.
 */
package com.google.au.proto.api;

public final class PhotoRequest extends com.google.ag.bk<PhotoRequest, PhotoRequestBuilder> implements com.google.ag.dh {
    public static final PhotoRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoRequest> PARSER;
    public int bitField0;
    public boolean includeAuthor;
    public boolean includeMetadata;

    private PhotoRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The minus one lines request 1 up with case 0.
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
                result = new PhotoRequest();
                break;
            case 4:
                result = new PhotoRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoRequest.class) {
                        result = PARSER;
                        // Checked again under the lock so one PARSER survives concurrent first
                        // calls.
                        if (result == null) {
                            com.google.ag.bm<PhotoRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoRequest instance = new PhotoRequest();
        // Set before registering, so com.google.ag.bk.ag_2 receives the same object as
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoRequest.class, instance);
    }
}
