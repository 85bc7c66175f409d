/*
 * Message class with no fields of its own whose a method hands out fresh objects,
 * WaypointMessageBuilder instances, the shared default and one lazily made parser. The static
 * block builds the default before any of this can run, and builders and the parser both start from
 * it.
 */
package com.google.maps.impact;

public final class ImpactRecordItem extends com.google.ag.bk<ImpactRecordItem, WaypointMessageBuilder> implements com.google.ag.dh {
    public static final ImpactRecordItem DEFAULT_INSTANCE;
    public static final ImpactRecordItem defaultInstance;
    private static volatile com.google.ag.dp<ImpactRecordItem> PARSER;

    private ImpactRecordItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request number 0 is rejected at once; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 land on cases 0 to 6, so request 5 gives a new builder; 8 or any
        // negative value ends in UnsupportedOperationException.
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
                result = new ImpactRecordItem();
                break;
            case 4:
                result = new WaypointMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ImpactRecordItem.class) {
                        result = PARSER;
                        // Re-read under the class lock so two threads that both saw null still
                        // create a single parser.
                        if (result == null) {
                            com.google.ag.bm<ImpactRecordItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImpactRecordItem instance = new ImpactRecordItem();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Registers the default under its class in ag_2 only after both static fields point to it.
        com.google.ag.bk.ag_2.put(ImpactRecordItem.class, instance);
    }
}
