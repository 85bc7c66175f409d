// Stand-in for the protocol-buffer runtime: the well-known message Empty, a message of no fields.
package com.google.ag;

public final class au extends bk<au, au.Builder> implements dh {
    /** The default instance. */
    public static final au a;
    private static volatile dp<au> PARSER;
    private byte memoizedIsInitialized = 2;

    private au() {
    }

    /** The builder of au. */
    public static final class Builder extends bl<au, Builder> implements dh {
        Builder() {
            super(au.a);
        }
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke) {
            case 1:
                return memoizedIsInitialized;
            case 2:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 3:
                return new du(a, "", new Object[0]);
            case 4:
                return new au();
            case 5:
                return new Builder();
            case 6:
                return a;
            case 7:
                // The library's generated code builds the parser inside a lock on the class; this
                // stub builds it with no lock.
                if (PARSER == null) {
                    PARSER = new bm<>(a);
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        a = new au();
        ag_2.put(au.class, a);
    }
}
