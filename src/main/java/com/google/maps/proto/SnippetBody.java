/*
 * Defines a message type with three public string fields, text, title and url, and overrides a to
 * serve numbered requests. It returns the byte 1, null, a new com.google.ag.du, a fresh
 * SnippetBody or SnippetBodyBuilder, DEFAULT_INSTANCE, or a parser made once and cached.
 * SnippetPart keeps a SnippetBody in its body field.
 */
package com.google.maps.proto;

public final class SnippetBody extends com.google.ag.bk<SnippetBody, SnippetBodyBuilder> implements com.google.ag.dh {
    public static final SnippetBody DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SnippetBody> PARSER;
    /**
     * All three strings start non-null and are public and non-final, so any code with a reference,
     * including one to DEFAULT_INSTANCE, can overwrite them directly.
     */
    public String text = "";
    public String title = "";
    public String url = "";

    private SnippetBody() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 hits throw null, which surfaces as a NullPointerException.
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
                result = new SnippetBody();
                break;
            case 4:
                result = new SnippetBodyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SnippetBody.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SnippetBody> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SnippetBody instance = new SnippetBody();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SnippetBody.class, instance);
    }
}
