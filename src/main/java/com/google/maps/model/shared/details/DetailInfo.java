/*
 * Defines a message type with no fields. Its dispatch method a answers each request with the byte
 * 1, null, a new du, a fresh instance, a builder, the shared default or a parser made on first
 * use. The static block creates that default and puts it in bk.ag_2 before any request can read
 * it.
 */
package com.google.maps.model.shared.details;

public final class DetailInfo extends com.google.ag.bk<DetailInfo, DetailInfoBuilder> implements com.google.ag.dh {
    public static final DetailInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DetailInfo> PARSER;

    /**
     * Private, so only the static block and request 4 create instances.
     */
    private DetailInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null; any value below 0 or above 7 ends
        // in the default branch.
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
                result = new DetailInfo();
                break;
            case 4:
                result = new DetailInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile read lets later calls skip the lock; re-reading under it keeps two
                // threads from both building a parser.
                if (result == null) {
                    synchronized (DetailInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DetailInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DetailInfo instance = new DetailInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DetailInfo.class, instance);
    }
}
