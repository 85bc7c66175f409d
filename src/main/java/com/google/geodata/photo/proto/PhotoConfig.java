/*
 * Declares a message type holding an int productId and a ce-typed urlTemplates. Its a method
 * serves numbered runtime requests with a fresh PhotoConfig, a fresh PhotoConfigBuilder, the
 * shared default or one lazily made parser.
 */
package com.google.geodata.photo.proto;

public final class PhotoConfig extends com.google.ag.bk<PhotoConfig, PhotoConfigBuilder> implements com.google.ag.dh {
    public static final PhotoConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoConfig> PARSER;
    public int productId;
    /**
     * Every new instance starts out holding the same static object dt.b. The raw cast means the
     * compiler does not check its element type.
     */
    public com.google.ag.ce<Object> urlTemplates = (com.google.ag.ce) com.google.ag.dt.b;

    private PhotoConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused by throwing a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case k handles request k+1. For example, request 4 reaches case 3 and returns a
        // brand-new PhotoConfig whose productId is 0, and out-of-range requests throw
        // UnsupportedOperationException.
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
                result = new PhotoConfig();
                break;
            case 4:
                result = new PhotoConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Only a thread that reads null here locks on the class and re-reads PARSER, so at
                // most one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned before it is passed to ag_2.put. Builders and the parser
        // both read it, and first access to the field runs this block.
        PhotoConfig instance = new PhotoConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoConfig.class, instance);
    }
}
