/*
 * Keeps one ActionOptions default, built once in the static block, and answers numbered requests
 * in a with a byte flag, null, a du given that default, a new instance, a new builder, the default
 * itself, or a parser made on first demand. DEFAULT_INSTANCE has to be set before any request,
 * since the du and the parser are both constructed with it.
 */
package com.google.maps.proto;

public final class ActionOptions extends com.google.ag.bk<ActionOptions, ActionOptionsBuilder> implements com.google.ag.dh {
    public static final ActionOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ActionOptions> PARSER;
    public Object actionTypes;

    private ActionOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6, so request 7 hits case 6, and 8 or above throws.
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
                result = new ActionOptions();
                break;
            case 4:
                result = new ActionOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ActionOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ActionOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ActionOptions instance = new ActionOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ActionOptions.class, instance);
    }
}
