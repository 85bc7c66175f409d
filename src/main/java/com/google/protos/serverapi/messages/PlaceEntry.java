/*
 * Message wrapping one PlaceDetails reference, details, which is null on every newly constructed
 * instance. DEFAULT_INSTANCE is created and registered once at class initialization. The method a
 * serves numbered requests by returning that default, new instances, new builders, or a parser
 * built on first use and then shared.
 */
package com.google.protos.serverapi.messages;

public final class PlaceEntry extends com.google.ag.bk<PlaceEntry, PlaceEntryBuilder> implements com.google.ag.dh {
    public static final PlaceEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceEntry> PARSER;
    public com.google.protos.serverapi.messages.PlaceDetails details;

    private PlaceEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are numbered from 1, so the switch subtracts 1. Request 7 lands in case 6, and
        // any larger request throws UnsupportedOperationException.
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
                result = new PlaceEntry();
                break;
            case 4:
                result = new PlaceEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking keeps later calls lock-free. The re-read under the class
                // lock ensures only one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load. Reading DEFAULT_INSTANCE from PlaceEntryBuilder triggers this
        // block, so the builder always receives a non-null default.
        PlaceEntry instance = new PlaceEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceEntry.class, instance);
    }
}
