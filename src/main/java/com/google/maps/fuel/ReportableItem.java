/*
 * Defines a message carrying a single string id, with a shared default instance made at class
 * initialization. A dispatch method, a, lets the runtime obtain that default, new items, builders
 * and a lazily built parser.
 */
package com.google.maps.fuel;

public final class ReportableItem extends com.google.ag.bk<ReportableItem, ReportableItemBuilder> implements com.google.ag.dh {
    public static final ReportableItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportableItem> PARSER;
    /**
     * Initialized to an empty string, so it is never null on construction; each new item from
     * request 4 starts this way.
     */
    public String id = "";

    private ReportableItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Request 4 creates a new item whose fields hold their initial values, separate
                // from DEFAULT_INSTANCE.
                result = new ReportableItem();
                break;
            case 4:
                result = new ReportableItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReportableItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportableItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when the class initializes, so DEFAULT_INSTANCE and its registration exist
        // before any method of the class runs.
        ReportableItem instance = new ReportableItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportableItem.class, instance);
    }
}
