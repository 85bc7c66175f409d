/*
 * Holds two public fields, components and types, on a message type whose shared default is built
 * at class load and passed to ag_2.put under its class. Method a answers numbered requests with
 * that default, new instances, new builders from the ugc package, or one lazily made bm.
 */
package com.google.au.proto;

public final class SearchMetadata extends com.google.ag.bk<SearchMetadata, com.google.au.proto.ugc.SearchMetadataBuilder> implements com.google.ag.dh {
    public static final SearchMetadata DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SearchMetadata> PARSER;
    /**
     * Both fields start from the same dt.b value through raw, unchecked casts, so the compiler
     * does not check their element types here.
     */
    public com.google.ag.ce<Object> components = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.clientparams.server.proto.LoggedNotificationType> types = (com.google.ag.ce) com.google.ag.dt.b;

    private SearchMetadata() {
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
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SearchMetadata();
                break;
            case 4:
                // Unlike the other cases, this builder comes from the ugc package; a fresh one is
                // made on every request 5.
                result = new com.google.au.proto.ugc.SearchMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SearchMetadata.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SearchMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class initializes; DEFAULT_INSTANCE is assigned before ag_2.put is
        // called.
        SearchMetadata instance = new SearchMetadata();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SearchMetadata.class, instance);
    }
}
