/*
 * Holds two public ce fields, annotations of Attribution and entries of Object, plus a boolean
 * enabled and an Entity timing. It answers request codes 1 to 7 through one dispatch method. A new
 * instance, DEFAULT_INSTANCE included, starts with enabled false, timing null and both ce fields
 * referring to the object held in dt.b.
 */
package com.google.maps.fuel;

public final class TransitInfo extends com.google.ag.bk<TransitInfo, TransitInfoBuilder> implements com.google.ag.dh {
    public static final TransitInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitInfo> PARSER;
    /**
     * The raw ce cast lets the dt.b object serve as a ce of Attribution, and every new instance
     * starts out referring to that same object.
     */
    public com.google.ag.ce<com.google.maps.entity.Attribution> annotations = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean enabled;
    /**
     * Starts from the same dt.b read as annotations, so the two fields of a fresh instance refer
     * to one object until either is reassigned.
     */
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.entity.Entity timing;

    private TransitInfo() {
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
                result = new TransitInfo();
                break;
            case 4:
                result = new TransitInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Later calls return the stored bm at once, and only the first caller ever locks
                // on TransitInfo.class.
                result = PARSER;
                if (result == null) {
                    synchronized (TransitInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitInfo instance = new TransitInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitInfo.class, instance);
    }
}
