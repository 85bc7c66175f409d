// Stand-in for the protocol-buffer runtime: the well-known message Any; the code reads none of its fields.
package com.google.ag;

/**
 * Answers the runtime's method codes for a message with no fields; its schema lists none, unlike
 * generated Any, which lists type_url and value.
 */
public final class h_2 extends bk<h_2, h_2.Builder> implements dh {
    /** The default instance. */
    public static final h_2 a;
    private static volatile dp<h_2> PARSER;
    private byte memoizedIsInitialized = 2;

    private h_2() {
    }

    /** The builder of h_2. */
    public static final class Builder extends bl<h_2, Builder> implements dh {
        Builder() {
            super(h_2.a);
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
                return new h_2();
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
        a = new h_2();
        ag_2.put(h_2.class, a);
    }
}
