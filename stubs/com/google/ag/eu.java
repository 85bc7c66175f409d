// Stand-in for the protocol-buffer runtime: the well-known message Timestamp: seconds b and nanoseconds c since the epoch.
package com.google.ag;

public final class eu extends bk<eu, eu.Builder> implements dh {
    /** The default instance. */
    public static final eu a;
    private static volatile dp<eu> PARSER;
    private byte memoizedIsInitialized = 2;
    /** Seconds since the epoch. */
    public long b;
    /** Nanoseconds within the second. */
    public int c;

    private eu() {
    }

    /** The builder of eu. */
    public static final class Builder extends bl<eu, Builder> implements dh {
        Builder() {
            super(eu.a);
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
                return new eu();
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
        a = new eu();
        ag_2.put(eu.class, a);
    }
}
