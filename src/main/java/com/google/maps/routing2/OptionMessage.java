/*
 * Holds an option message with a level, an active flag, a mode, nested settings, and a memoized
 * initialization flag. Its dispatch method reads or stores that flag, builds a com.google.ag.du
 * that includes LevelKind's verifier, and creates instances and builders. It also returns the
 * default instance, which is put into com.google.ag.bk.ag_2 at load time, or returns one PARSER
 * object created lazily under the class lock.
 */
package com.google.maps.routing2;

public final class OptionMessage extends com.google.ag.bk<OptionMessage, OptionMessageBuilder> implements com.google.ag.dh {
    public static final OptionMessage defaultInstance = new OptionMessage();
    private volatile static com.google.ag.dp<OptionMessage> PARSER = null;
    /**
     * Holds 2 until case 1 stores 0 or 1, so it tells a never-stored flag apart from a stored one.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts at 2 rather than 0, and every new instance, the default one included, gets that value
     * from this initializer.
     */
    public int level = 2;
    public boolean active;
    public int mode;
    public SettingsMessage settings;

    static {
        com.google.ag.bk.ag_2.put(OptionMessage.class, OptionMessage.defaultInstance);
    }

    private OptionMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int initialized = 0;
        com.google.ag.dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                Byte memoized = Byte.valueOf(this.memoizedIsInitialized);
                return memoized;
            case 1:
                // A non-null argument stores 1 and null stores 0. In both cases, a(2, x) returns
                // null.
                if (obj != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return new com.google.ag.du(
                        OptionMessage.defaultInstance,
                        "",
                        new Object[]{"", "", LevelKind.getVerifier(), "", ""});
            case 3:
                return new OptionMessage();
            case 4:
                return new OptionMessageBuilder();
            case 5:
                return OptionMessage.defaultInstance;
            case 6:
                com.google.ag.dp<OptionMessage> current = OptionMessage.PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (OptionMessage.class) {
                    parser = OptionMessage.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(OptionMessage.defaultInstance);
                        OptionMessage.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
