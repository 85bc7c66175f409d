/*
 * Defines a message type that declares no fields. Its DEFAULT_INSTANCE is made once during class
 * initialization and passed to bk.ag_2.put under StatusRequest.class. The a method handles bk's
 * selectors 1 to 7, which return a byte 1, null, a du over the default instance, a fresh
 * StatusRequest, a fresh StatusRequestBuilder, the default instance, and the shared bm parser. The
 * parser is created lazily behind a double-checked lock on the class.
 */
package com.google.maps.fuel;

public final class StatusRequest extends com.google.ag.bk<com.google.maps.fuel.StatusRequest, com.google.maps.fuel.StatusRequestBuilder>
        implements com.google.ag.dh {
    public static final StatusRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StatusRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new StatusRequest();
        com.google.ag.bk.ag_2.put(StatusRequest.class, DEFAULT_INSTANCE);
    }

    private StatusRequest() {
    }

    @java.lang.Override
    protected final Object a(int method, Object arg) {
        Object object = null;
        // Subtracting one makes selector 1 land on case 0. Selector 0 throws NullPointerException
        // through throw null before the switch is reached.
        int caseIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                object = null;
                break;
            case 2:
                Object[] objects = new Object[]{};
                com.google.maps.fuel.StatusRequest instance = DEFAULT_INSTANCE;
                // A new du is built on each selector-3 call rather than stored.
                object = new com.google.ag.du(instance, "",
                        objects);
                break;
            case 3:
                object = new StatusRequest();
                break;
            case 4:
                object = new com.google.maps.fuel.StatusRequestBuilder();
                break;
            case 5:
                object = com.google.maps.fuel.StatusRequest.DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    // The check inside the lock ensures that a parser created by an earlier thread
                    // is reused instead of replaced.
                    synchronized (com.google.maps.fuel.StatusRequest.class) {
                        object = PARSER;
                        if (object == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(com.google.maps.fuel.StatusRequest.DEFAULT_INSTANCE);
                            object = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
