/*
 * Declares no fields, and a() maps numbered requests to results. Request 1 gives byte 1, 2 gives
 * null, 3 a com.google.ag.du over DEFAULT_INSTANCE, 4 a new TripItem, 5 a new TripItemBuilder, 6
 * DEFAULT_INSTANCE and 7 a parser. DEFAULT_INSTANCE is made and registered through
 * com.google.ag.bk.ag_2 during class initialization.
 */
package com.google.maps.entity.lists;

public final class TripItem extends com.google.ag.bk<TripItem, TripItemBuilder> implements com.google.ag.dh {
    public static final TripItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripItem> PARSER;

    private TripItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Offsetting by one means request 7 lands on case 6, while 8 and beyond fall to the
        // default.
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
                result = new TripItem();
                break;
            case 4:
                result = new TripItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The recheck under the class lock means one parser is made even when threads
                // race.
                if (result == null) {
                    synchronized (TripItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripItem instance = new TripItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripItem.class, instance);
    }
}
