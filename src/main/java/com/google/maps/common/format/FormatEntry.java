/*
 * Declares no instance fields and serves numbered requests through a, which returns new instances
 * and builders, the shared default and the lazily built PARSER. The static block creates
 * DEFAULT_INSTANCE at class load and registers it under FormatEntry.class.
 */
package com.google.maps.common.format;

public final class FormatEntry extends com.google.ag.bk<FormatEntry, FormatEntryBuilder> implements com.google.ag.dh {
    public static final FormatEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FormatEntry> PARSER;

    /**
     * Private, so new instances come only from the static block and from request 4.
     */
    private FormatEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, since throw null throws one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests shift down by one: request 2 reaches case 1 and always returns null, and
        // request 8 falls to the default and throws.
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
                result = new FormatEntry();
                break;
            case 4:
                result = new FormatEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER, so at most one com.google.ag.bm
                // is created and published even under concurrent calls.
                result = PARSER;
                if (result == null) {
                    synchronized (FormatEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FormatEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // FormatEntryBuilder's constructor reads DEFAULT_INSTANCE, so it must be assigned here
        // during class load.
        FormatEntry instance = new FormatEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FormatEntry.class, instance);
    }
}
