/*
 * Reference3 pairs a kind code with an Operation target, which is null until set. It keeps a
 * memoizedIsInitialized byte that is read with code 1 of a and written with code 2. Codes 4 to 7
 * return a fresh instance, a fresh ReferenceBuilder2, the default instance that the static block
 * registers in bk.ag_2, and the shared PARSER.
 */
package com.google.maps.fuel;

public final class Reference3 extends com.google.ag.bk<Reference3, ReferenceBuilder2>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Reference3> PARSER;
    public static final Reference3 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private Reference3() {
        // The value 2 marks that no code-2 call has happened yet. The default instance also starts
        // at 2, and because that instance is shared, a later a(2, arg) on it changes the byte for
        // every caller that holds it.
        this.memoizedIsInitialized = 2;
    }
    public int kind;
    public Operation target;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                this.memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 3:
                Object[] objects = new Object[]{"", ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Reference3();
            case 5:
                return new ReferenceBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<Reference3> parser = PARSER;
                if (parser == null) {
                    synchronized (Reference3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Reference3 defaultInstance;
        defaultInstance = new Reference3();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(Reference3.class, defaultInstance);
    }
}
