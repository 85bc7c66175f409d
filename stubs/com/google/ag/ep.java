// Stand-in for the protocol-buffer runtime: the well-known message Struct; the code reads none of its fields.
package com.google.ag;

/**
 * Answers the runtime's method codes for a message with no fields; its schema lists none, unlike
 * generated Struct, which lists its fields map.
 */
public final class ep extends bk<ep, ep.Builder> implements dh {
    /** The default instance. */
    public static final ep a;
    private static volatile dp<ep> PARSER;
    private byte memoizedIsInitialized = 2;

    private ep() {
    }

    /** The builder of ep. */
    public static final class Builder extends bl<ep, Builder> implements dh {
        Builder() {
            super(ep.a);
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
                return new ep();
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
        a = new ep();
        ag_2.put(ep.class, a);
    }
}
