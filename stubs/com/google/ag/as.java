// Stand-in for the protocol-buffer runtime: the well-known message Duration: seconds b and nanoseconds c.
package com.google.ag;

public final class as extends bk<as, as.Builder> implements dh {
    /** The default instance. */
    public static final as a;
    private static volatile dp<as> PARSER;
    private byte memoizedIsInitialized = 2;
    /** Whole seconds. */
    public long b;
    /** Nanoseconds within the second. */
    public int c;

    private as() {
    }

    /** The builder of as. */
    public static final class Builder extends bl<as, Builder> implements dh {
        Builder() {
            super(as.a);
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
                return new as();
            case 5:
                return new Builder();
            case 6:
                return a;
            case 7:
                if (PARSER == null) {
                    PARSER = new bm<>(a);
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        a = new as();
        ag_2.put(as.class, a);
    }
}
