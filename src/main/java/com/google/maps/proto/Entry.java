/*
 * Declares the Entry message with an items collection and an options reference that starts null.
 * The static block creates and registers the default instance, and a answers numbered requests
 * with it, new instances, builders, a new du or a lazily built parser.
 */
package com.google.maps.proto;

public final class Entry extends com.google.ag.bk<Entry, EntryBuilder> implements com.google.ag.dh {
    public static final Entry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Entry> PARSER;
    /**
     * Every new Entry starts with the single static dt.b reference, cast without a type check to
     * ce<Object>.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.proto.Options options;

    private Entry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException via throw null.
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
                result = new Entry();
                break;
            case 4:
                result = new EntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read avoids locking after the first parser exists; the recheck
                // inside the lock prevents two being stored.
                result = PARSER;
                if (result == null) {
                    synchronized (Entry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Entry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Entry instance = new Entry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Entry.class, instance);
    }
}
