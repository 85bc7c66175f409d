// Stand-in for the protocol-buffer runtime: the well-known message StringValue: the string b.
package com.google.ag;

/**
 * Answers the runtime's method codes for a message holding string b, but its schema lists no
 * fields, unlike generated StringValue.
 */
public final class en extends bk<en, eo> implements dh {
    /** The default instance. */
    public static final en a;
    private static volatile dp<en> PARSER;
    private byte memoizedIsInitialized = 2;
    /** The value. */
    public String b = "";

    private en() {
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
                return new en();
            case 5:
                return new eo();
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
        a = new en();
        ag_2.put(en.class, a);
    }
}
