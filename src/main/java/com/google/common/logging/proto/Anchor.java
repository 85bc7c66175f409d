/*
 * Anchor holds two ints, mode and width, and answers every request through the one method a, which
 * by code returns a constant, a new Anchor, an AnchorBuilder, the shared default or a bm cached in
 * parser. Class initialisation builds the default and then registers it in bk.ag_2 under
 * Anchor.class.
 */
package com.google.common.logging.proto;

public final class Anchor extends com.google.ag.bk<Anchor, AnchorBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Anchor> parser;
    public static final Anchor defaultInstance = new Anchor();
    public int mode;
    public int width;

    private Anchor() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        // Zero is rejected at once; every other code is shifted down by one, so i = 1 yields the
        // byte 1 and i = 7 reaches the parser branch.
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", Mode.getVerifier()});
            case 3:
                return new Anchor();
            case 4:
                return new AnchorBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile read skips the lock once parser is set, and
                // the second read inside the lock stops two threads from each storing their own
                // bm.
                com.google.ag.dp<Anchor> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Anchor.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Anchor.class, defaultInstance);
    }
}
