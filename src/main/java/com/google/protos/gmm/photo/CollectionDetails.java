/*
 * Defines a message with three strings, title, subtitle and coverImageUrl, and an imageUrl field
 * of type com.google.ag.ce<Object>. One default instance is built at class load and registered by
 * class. Requests to a yield a byte, null, a com.google.ag.du object, a new instance or builder,
 * the default, or a parser that is cached after it is first created.
 */
package com.google.protos.gmm.photo;

public final class CollectionDetails extends com.google.ag.bk<CollectionDetails, CollectionDetailsBuilder> implements com.google.ag.dh {
    public static final CollectionDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CollectionDetails> PARSER;
    public String coverImageUrl = "";
    /**
     * Every new instance starts with the same static reference com.google.ag.dt.b, cast unchecked
     * to the field's type.
     */
    public com.google.ag.ce<Object> imageUrl = (com.google.ag.ce) com.google.ag.dt.b;
    public String subtitle = "";
    public String title = "";

    private CollectionDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case and fails with the NullPointerException from throw null.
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
                result = new CollectionDetails();
                break;
            case 4:
                result = new CollectionDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The fast path reads the volatile PARSER once and skips the lock when it is
                // already set.
                result = PARSER;
                if (result == null) {
                    synchronized (CollectionDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CollectionDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CollectionDetails instance = new CollectionDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CollectionDetails.class, instance);
    }
}
