/*
 * Keeps one public segments field, typed ce<Segment>, which starts as the static dt.b reference.
 * The static block creates DEFAULT_INSTANCE and passes it, with Covering.class, to ag_2.put.
 * Method a returns new instances, new CoveringBuilder objects, that default, or a parser created
 * on first request.
 */
package com.google.maps.gmm.proto3;

public final class Covering extends com.google.ag.bk<Covering, CoveringBuilder> implements com.google.ag.dh {
    public static final Covering DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Covering> PARSER;
    /**
     * Assigned through a cast to the raw ce type, so the Segment element type comes from an
     * unchecked conversion rather than a compile-time check.
     */
    public com.google.ag.ce<com.google.maps.gmm.proto3.Segment> segments = (com.google.ag.ce) com.google.ag.dt.b;

    private Covering() {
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
                result = new Covering();
                break;
            case 4:
                result = new CoveringBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked volatile read comes first; only a null result takes the
                // Covering.class lock, where PARSER is read again before a parser built from
                // DEFAULT_INSTANCE is stored.
                result = PARSER;
                if (result == null) {
                    synchronized (Covering.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Covering> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Covering instance = new Covering();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Covering.class, instance);
    }
}
