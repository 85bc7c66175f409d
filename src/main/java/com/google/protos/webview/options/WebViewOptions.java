/*
 * Defines a message type with an int field bits and two boolean fields, domStorageEnabled and
 * javascriptEnabled; the static block files one shared WebViewOptions in bk.ag_2, and method a
 * returns new instances, new WebViewOptionsBuilder objects, that shared instance, or a parser
 * built once.
 */
package com.google.protos.webview.options;

public final class WebViewOptions extends com.google.ag.bk<WebViewOptions, WebViewOptionsBuilder> implements com.google.ag.dh {
    public static final WebViewOptions DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that sees a non-null parser also sees its construction.
     */
    private static volatile com.google.ag.dp<WebViewOptions> PARSER;
    public int bits;
    public boolean domStorageEnabled;
    public boolean javascriptEnabled;

    private WebViewOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 3 becomes case 2 and wraps DEFAULT_INSTANCE in a new du; request 0
        // never reaches this switch.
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
                result = new WebViewOptions();
                break;
            case 4:
                result = new WebViewOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The repeated read under the class lock keeps racing first callers from
                    // creating two parsers.
                    synchronized (WebViewOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<WebViewOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        WebViewOptions instance = new WebViewOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(WebViewOptions.class, instance);
    }
}
