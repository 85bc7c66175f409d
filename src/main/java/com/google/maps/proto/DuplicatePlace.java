/*
 * Declares the DuplicatePlace message with three String fields, primaryText, secondaryText and
 * tertiaryText, which start non-null. Class loading builds one instance, stores it in both
 * DEFAULT_INSTANCE and defaultInstance, and registers it under the class; a answers numbered
 * requests with it, new instances, builders, a new du or a lazily created parser.
 */
package com.google.maps.proto;

public final class DuplicatePlace extends com.google.ag.bk<DuplicatePlace, DuplicatePlaceBuilder> implements com.google.ag.dh {
    public static final DuplicatePlace DEFAULT_INSTANCE;
    /**
     * Aliases DEFAULT_INSTANCE: the static block assigns the same object to both, so either
     * compares equal by identity.
     */
    public static final DuplicatePlace defaultInstance;
    private static volatile com.google.ag.dp<DuplicatePlace> PARSER;
    public String primaryText = "";
    public String secondaryText = "";
    public String tertiaryText = "";

    private DuplicatePlace() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with NullPointerException via throw null.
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
                result = new DuplicatePlace();
                break;
            case 4:
                result = new DuplicatePlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER: once set, later calls return it
                // without locking, and the recheck prevents a second parser.
                result = PARSER;
                if (result == null) {
                    synchronized (DuplicatePlace.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DuplicatePlace> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DuplicatePlace instance = new DuplicatePlace();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(DuplicatePlace.class, instance);
    }
}
