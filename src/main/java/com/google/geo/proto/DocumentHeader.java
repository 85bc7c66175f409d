/*
 * Message type with no fields of its own. The a method serves runtime requests 1 to 7 and throws
 * for the rest, and request 7 returns one bm object per class, made lazily. The static block
 * creates DEFAULT_INSTANCE and registers it, so DocumentHeaderBuilder, which reads that field,
 * causes this block to run first.
 */
package com.google.geo.proto;

public final class DocumentHeader extends com.google.ag.bk<DocumentHeader, DocumentHeaderBuilder> implements com.google.ag.dh {
    public static final DocumentHeader DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DocumentHeader> PARSER;

    private DocumentHeader() {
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
                // Built anew on each request 3 from DEFAULT_INSTANCE; nothing is cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DocumentHeader();
                break;
            case 4:
                result = new DocumentHeaderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DocumentHeader.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DocumentHeader> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached by requests above 7 or below 0; request 0 never gets this far.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DocumentHeader instance = new DocumentHeader();
        // Final field, assigned only here, before the instance is passed to bk.ag_2.put.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DocumentHeader.class, instance);
    }
}
