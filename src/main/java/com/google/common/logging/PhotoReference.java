/*
 * PhotoReference is a message type holding upload and media settings as int fields plus a caption
 * flag, with one shared DEFAULT_INSTANCE that the static block creates and passes to ag_2.put
 * keyed by the class. Its a() method serves requests for new instances, PhotoReferenceBuilder
 * builders, that default or a lazily built parser.
 */
package com.google.common.logging;

public final class PhotoReference extends com.google.ag.bk<PhotoReference, PhotoReferenceBuilder> implements com.google.ag.dh {
    public static final PhotoReference DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in case 6 hands other threads a fully
     * constructed parser.
     */
    private static volatile com.google.ag.dp<PhotoReference> PARSER;
    /**
     * Nothing in this class assigns these fields, so every instance created here has each int at
     * zero and hasCaption false.
     */
    public int bitField0_;
    public int containerType;
    public boolean hasCaption;
    public int mediaSource;
    public int precheckStatus;
    public int uploadId;
    public int wifiOnly;

    private PhotoReference() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n reaches case n minus 1; for example request 7 returns the shared parser, and 8
        // or more throws UnsupportedOperationException.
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
                result = new PhotoReference();
                break;
            case 4:
                result = new PhotoReferenceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoReference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoReference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoReference instance = new PhotoReference();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoReference.class, instance);
    }
}
