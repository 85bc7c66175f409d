/*
 * Declares the MallCollection message, which has a public list field, malls. Its a() hook lets the
 * base class get new instances, builders, the shared default instance or a parser. The static
 * block builds DEFAULT_INSTANCE once and puts it into ag_2 keyed by the class. Builders and the
 * parser are made from it.
 */
package com.google.protos.place.details;

public final class MallCollection extends com.google.ag.bk<MallCollection, MallCollectionBuilder> implements com.google.ag.dh {
    public static final MallCollection DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MallCollection> PARSER;
    /**
     * Each new instance starts with the object taken from dt.b, so new instances share that
     * reference until the field is reassigned.
     */
    public com.google.ag.ce<Object> malls = (com.google.ag.ce) com.google.ag.dt.b;

    private MallCollection() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // An argument of 0 throws a NullPointerException through throw null.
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
                result = new MallCollection();
                break;
            case 4:
                result = new MallCollectionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is created lazily, with double-checked locking. PARSER is volatile,
                // so a thread that sees it as non-null also sees a fully built parser.
                result = PARSER;
                if (result == null) {
                    synchronized (MallCollection.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MallCollection> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MallCollection instance = new MallCollection();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MallCollection.class, instance);
    }
}
