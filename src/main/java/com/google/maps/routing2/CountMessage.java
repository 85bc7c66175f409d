/*
 * Holds a message with width and height fields. Its default instance is created at class load and
 * put into com.google.ag.bk.ag_2 under its class. The dispatch method picks an operation by index:
 * a constant flag of 1, a com.google.ag.du built with CountKind's verifier, a new instance or
 * CountMessageBuilder, the default instance, or one PARSER object shared by all callers.
 */
package com.google.maps.routing2;

public final class CountMessage extends com.google.ag.bk<CountMessage, CountMessageBuilder> implements com.google.ag.dh {
    public static final CountMessage defaultInstance = new CountMessage();
    private volatile static com.google.ag.dp<CountMessage> PARSER = null;
    public int width;
    public int height;

    static {
        com.google.ag.bk.ag_2.put(CountMessage.class, CountMessage.defaultInstance);
    }

    private CountMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        com.google.ag.dp parser = null;
        // Throwing null raises NullPointerException, so index 0 never reaches the switch. Other
        // indexes are shifted down by one, so a(7, x) lands on case 6.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(CountMessage.defaultInstance, "", new Object[]{"", "", CountKind.getVerifier()});
            case 3:
                return new CountMessage();
            case 4:
                return new CountMessageBuilder();
            case 5:
                return CountMessage.defaultInstance;
            case 6:
                com.google.ag.dp<CountMessage> current = CountMessage.PARSER;
                if (current != null) {
                    return current;
                }
                // This is double-checked locking. The volatile read above skips the lock once
                // PARSER is set, and the second read under the class lock keeps two threads from
                // each creating one.
                synchronized (CountMessage.class) {
                    parser = CountMessage.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(CountMessage.defaultInstance);
                        CountMessage.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
