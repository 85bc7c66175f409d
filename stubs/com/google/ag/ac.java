// Stand-in for the protocol-buffer runtime: the well-known message BytesValue; the code reads none of its fields.
package com.google.ag;

public final class ac extends bk<ac, ac.Builder> implements dh {
    /** The default instance. */
    public static final ac a;
    private static volatile dp<ac> PARSER;
    private byte memoizedIsInitialized = 2;

    private ac() {
    }

    /** The builder of ac. */
    public static final class Builder extends bl<ac, Builder> implements dh {
        Builder() {
            super(ac.a);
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
                // This stub's message info lists no fields, unlike the library's BytesValue, whose
                // info describes its bytes field named value.
                return new du(a, "", new Object[0]);
            case 4:
                return new ac();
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
        a = new ac();
        ag_2.put(ac.class, a);
    }
}
