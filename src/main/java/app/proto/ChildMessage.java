/*
 * Message class with six int fields whose one default instance is made in the static block. Every
 * other object comes from a(int, Object), which maps request numbers to a new ChildMessage, a new
 * ChildMessageBuilder, the default instance, or a parser built lazily from the default instance
 * and cached in PARSER. ChildMessageBuilder's constructor reads DEFAULT_INSTANCE, and that read
 * loads this class first, so the static block has always run before a builder exists.
 */
package app.proto;

public final class ChildMessage extends com.google.ag.bk<ChildMessage, ChildMessageBuilder> implements com.google.ag.dh {
    public static final ChildMessage DEFAULT_INSTANCE;
    /**
     * Assigned at most once, inside the class lock; volatile so a thread that sees it non-null
     * also sees the finished parser.
     */
    private static volatile com.google.ag.dp<ChildMessage> PARSER;
    /**
     * Public and not assigned in this class, so each of the six ints starts at 0.
     */
    public int buildNumber;
    public int clientApp;
    public int majorVersion;
    public int minorVersion;
    public int platform;
    public int protocolVersion;

    private ChildMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Shifting by one makes request 1 land on case 0; request 7 lands on case 6 and returns
        // the parser, while 8 or any negative number reaches default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ChildMessage();
                break;
            case 4:
                result = new ChildMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the lock keeps two racing threads from each creating a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (ChildMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ChildMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The same object is stored in DEFAULT_INSTANCE and then registered under
        // ChildMessage.class, so both refer to one instance.
        ChildMessage instance = new ChildMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ChildMessage.class, instance);
    }
}
