/*
 * Frame holds three ints, index, status and type, and its a method serves the same seven codes as
 * the other types here. At code 3 the object array passed to du carries Mode's and Status2's
 * verifiers; code 5 returns a FrameBuilder seeded with defaultInstance.
 */
package com.google.common.logging.proto;

public final class Frame extends com.google.ag.bk<Frame, FrameBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Frame> parser;
    public static final Frame defaultInstance = new Frame();
    public int index;
    public int status;
    public int type;

    private Frame() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", Mode.getVerifier(), "", Status2.getVerifier()});
            case 3:
                return new Frame();
            case 4:
                return new FrameBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once into a local, so the common path costs a single
                // volatile read and returns a consistent value.
                com.google.ag.dp<Frame> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Frame.class) {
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
        // Registration must follow defaultInstance's initialiser, which textual order guarantees.
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Frame.class, defaultInstance);
    }
}
