/*
 * Declares the EditOptions message, which carries no fields of its own. The static initializer
 * creates the single default instance and registers it under EditOptions.class, and a hands back
 * that instance, new instances, builders, a new du or a parser built on first demand.
 */
package com.google.maps.proto;

public final class EditOptions extends com.google.ag.bk<EditOptions, EditOptionsBuilder> implements com.google.ag.dh {
    public static final EditOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EditOptions> PARSER;

    private EditOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is invalid and surfaces as a NullPointerException from throw null.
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
                // A new du is built on every request 3; it is not cached the way PARSER is.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new EditOptions();
                break;
            case 4:
                result = new EditOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Two-step check on the volatile field: threads that find a parser skip
                // synchronization, and the recheck under the lock leaves exactly one stored.
                result = PARSER;
                if (result == null) {
                    synchronized (EditOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EditOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EditOptions instance = new EditOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EditOptions.class, instance);
    }
}
