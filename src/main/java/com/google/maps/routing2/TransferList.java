/*
 * Declares no fields and answers the runtime's numbered requests in a() with new TransferList or
 * TransferListBuilder objects, the default instance or a lazily built parser. The static
 * initializer creates the default and registers it in com.google.ag.bk.ag_2 under
 * TransferList.class.
 */
package com.google.maps.routing2;

public final class TransferList extends com.google.ag.bk<TransferList, TransferListBuilder> implements com.google.ag.dh {
    public static final TransferList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransferList> PARSER;

    private TransferList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected by throw null, a NullPointerException.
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
                result = new TransferList();
                break;
            case 4:
                result = new TransferListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile; the unlocked read covers the common case and the locked
                // re-read makes sure just one parser gets stored.
                result = PARSER;
                if (result == null) {
                    synchronized (TransferList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransferList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Negative requests or ones above 7 get UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Assigned before being registered, so the map and DEFAULT_INSTANCE share one object.
        TransferList instance = new TransferList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransferList.class, instance);
    }
}
