/*
 * Defines a message type whose single default instance is made and registered with ag_2 when the
 * class initializes. Method a then hands out, by request number, that instance, fresh instances,
 * fresh ItemEntryBuilder objects or one lazily made parser.
 */
package com.google.gmm.proto.api;

public final class ItemEntry extends com.google.ag.bk<ItemEntry, ItemEntryBuilder> implements com.google.ag.dh {
    public static final ItemEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ItemEntry> PARSER;
    /**
     * content starts null and contentCase 0 in each new instance, DEFAULT_INSTANCE included.
     */
    public com.google.au.proto.RecordBundle content;
    public int contentCase;

    private ItemEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException, as throwing null does.
            throw null;
        }
        Object result;
        // Requests run from 1 to 7, so request 7 becomes case 6 and yields the parser; 0 is caught
        // above and any other value reaches default.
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
                result = new ItemEntry();
                break;
            case 4:
                result = new ItemEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock keeps racing callers from each building
                    // a parser.
                    synchronized (ItemEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ItemEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ItemEntry instance = new ItemEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ItemEntry.class, instance);
    }
}
