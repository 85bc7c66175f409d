/*
 * Message type holding an int flags field and a list of BatchEntry values. Class initialization
 * builds DEFAULT_INSTANCE and stores it through com.google.ag.bk.ag_2.put, keyed by Batch2.class.
 * After that, the operation method a hands out one of four things by index: fresh instances, new
 * BatchBuilder2 objects, that default instance, or a parser built once from it.
 */
package com.google.maps.fuel;

public final class Batch2 extends com.google.ag.bk<Batch2, BatchBuilder2> implements com.google.ag.dh {
    /**
     * Every new instance starts out pointing at the same static object com.google.ag.dt.b. The
     * cast goes through the raw type because Java rejects a direct cast between differently
     * parameterized types.
     */
    public com.google.ag.ce<BatchEntry> batches = (com.google.ag.ce<BatchEntry>) (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * This must stay above the static block. Static initializers run in textual order, so the put
     * call below receives a built instance rather than null.
     */
    public static final Batch2 DEFAULT_INSTANCE = new Batch2();
    /**
     * volatile lets the double-checked creation in a hand other threads a fully constructed
     * parser.
     */
    private static volatile com.google.ag.dp<Batch2> PARSER;
    public int flags;

    static {
        com.google.ag.bk.ag_2.put(Batch2.class, DEFAULT_INSTANCE);
    }

    private Batch2() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        Batch2 batch2;
        // The index is shifted down by one, so a(7, x) reaches case 6. Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE here and falls to the default case.
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    obj4 = (byte) 1;
                    break;
                case 1:
                    obj4 = null;
                    break;
                case 2:
                    Object[] objArr = {"", "", BatchEntry.class};
                    batch2 = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(batch2, "", objArr);
                    break;
                case 3:
                    obj2 = new Batch2();
                    return obj2;
                case 4:
                    obj2 = new BatchBuilder2();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (Batch2.class) {
                            obj3 = PARSER;
                            if (obj3 == null) {
                                com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj3 = bmVar;
                            }
                        }
                    }
                    return obj3;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj4;
        } else {
            // Index 0 has no operation; throw null raises a NullPointerException.
            throw null;
        }
    }
}
