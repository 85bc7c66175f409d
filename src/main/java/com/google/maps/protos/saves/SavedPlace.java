/*
 * Declares the SavedPlace message, which pairs a saves Location reference with a String name that
 * starts empty. The a method resolves numbered runtime requests to new instances, a
 * SavedPlaceBuilder, the default instance, and a bm created on first use and held in PARSER, and
 * it throws for unknown numbers. The static block builds the default instance once and puts it
 * into bk.ag_2 under SavedPlace.class.
 */
package com.google.maps.protos.saves;

public final class SavedPlace extends com.google.ag.bk<SavedPlace, SavedPlaceBuilder> implements com.google.ag.dh {
    public static final SavedPlace DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SavedPlace> PARSER;
    /**
     * Null until assigned, in new instances and in DEFAULT_INSTANCE alike.
     */
    public com.google.maps.protos.saves.Location location;
    public String name = "";

    private SavedPlace() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based switch: request 6 maps to case 5 and returns the shared DEFAULT_INSTANCE
        // rather than a copy.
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
                result = new SavedPlace();
                break;
            case 4:
                result = new SavedPlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The fast path skips the lock once PARSER has been published.
                if (result == null) {
                    synchronized (SavedPlace.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SavedPlace> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SavedPlace instance = new SavedPlace();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SavedPlace.class, instance);
    }
}
