/*
 * Empty message type answering the runtime's numbered requests through one switch: new ListEntry
 * objects, new builders, the one default instance or a parser made on first demand. Its static
 * block creates the default once and puts it under ListEntry.class in com.google.ag.bk.ag_2.
 */
package com.google.maps.routing2;

public final class ListEntry extends com.google.ag.bk<ListEntry, ListEntryBuilder> implements com.google.ag.dh {
    public static final ListEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListEntry> PARSER;

    private ListEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected before the switch with a NullPointerException from throw null.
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
                // Request 4 makes a new object through the private constructor, distinct from
                // DEFAULT_INSTANCE.
                result = new ListEntry();
                break;
            case 4:
                result = new ListEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Null here means no parser yet; the class lock below ensures only one is ever
                // stored.
                if (result == null) {
                    synchronized (ListEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ListEntry instance = new ListEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListEntry.class, instance);
    }
}
