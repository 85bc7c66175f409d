/*
 * A message type that declares no fields. The runtime calls a with a request number and gets back
 * the byte 1, null, a du built over the default, a fresh Recent or RecentBuilder, the shared
 * default, or a parser made on first use; any other number throws UnsupportedOperationException.
 * The static block creates the default and registers it under Recent.class when the class is
 * initialised.
 */
package com.google.w.a.b.a.list;

public final class Recent extends com.google.ag.bk<Recent, RecentBuilder> implements com.google.ag.dh {
    public static final Recent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Recent> PARSER;

    private Recent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 always fails.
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
                result = new Recent();
                break;
            case 4:
                result = new RecentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked: the volatile field is read without locking, then read again
                // under the class lock so racing threads publish only one parser.
                if (result == null) {
                    synchronized (Recent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Recent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Recent instance = new Recent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Recent.class, instance);
    }
}
