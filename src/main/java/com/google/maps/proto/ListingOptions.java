/*
 * Holds an int and an isRefresh flag, plus one default object reachable through two public static
 * fields. Instances and ListingOptionsBuilder objects come from the request handler, as the
 * constructor is private; the same handler returns the default and a parser created once on
 * demand. The static block also stores the default via bk.ag_2.put keyed by ListingOptions.class.
 */
package com.google.maps.proto;

public final class ListingOptions extends com.google.ag.bk<ListingOptions, ListingOptionsBuilder> implements com.google.ag.dh {
    public static final ListingOptions DEFAULT_INSTANCE;
    /**
     * Always the same object as DEFAULT_INSTANCE; the static block assigns both from one local, so
     * either name reaches it.
     */
    public static final ListingOptions defaultInstance;
    private static volatile com.google.ag.dp<ListingOptions> PARSER;
    public int bitField0;
    public boolean isRefresh;

    private ListingOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException via throw null.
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
                result = new ListingOptions();
                break;
            case 4:
                result = new ListingOptionsBuilder();
                break;
            case 5:
                // Request 6 returns DEFAULT_INSTANCE, which is also what defaultInstance holds.
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ListingOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListingOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ListingOptions instance = new ListingOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ListingOptions.class, instance);
    }
}
