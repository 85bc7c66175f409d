/*
 * Defines a message type holding a search response and a warning string, with a single method a
 * that answers the runtime's numbered requests. The static initializer builds and registers the
 * default instance by class, and later requests return it or a lazily built, shared parser.
 */
package com.google.ah.messages;

public final class PhotoCardDetails extends com.google.ag.bk<PhotoCardDetails, PhotoCardDetailsBuilder> implements com.google.ag.dh {
    public static final PhotoCardDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoCardDetails> PARSER;
    /**
     * Null until assigned.
     */
    public com.google.au.proto.SearchResponse photoRequest;
    /**
     * Initialised to an empty string rather than null.
     */
    public String warning = "";

    private PhotoCardDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 and 2 return constants, 3 a du, 4 and 5 new objects, 6 and 7 shared
        // singletons.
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
                result = new PhotoCardDetails();
                break;
            case 4:
                result = new PhotoCardDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read into a local once so the volatile field is not read again when the parser
                // already exists.
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoCardDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoCardDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoCardDetails instance = new PhotoCardDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoCardDetails.class, instance);
    }
}
