/*
 * Defines the ControlInfo message, which carries an int kind_ and a ControlPosition position_,
 * plus the dispatcher a through which the base type asks for operations by index. One
 * DEFAULT_INSTANCE is built when the class loads and registered with the base type. Both the
 * builder and the parser are constructed from that instance. The parser is created on first
 * request and then shared by all callers.
 */
package com.google.ah.messages;

public final class ControlInfo extends com.google.ag.bk<ControlInfo, ControlInfoBuilder> implements com.google.ag.dh {
    public static final ControlInfo DEFAULT_INSTANCE;
    public int kind_;
    /**
     * Starts at 2; operation 2 overwrites it with 1 or 0, and operation 1 returns its current
     * value.
     */
    private byte memoizedIsInitialized;
    public ControlPosition position_;
    private static volatile com.google.ag.dp<ControlInfo> PARSER;

    static {
        DEFAULT_INSTANCE = new ControlInfo();
        com.google.ag.bk.ag_2.put(ControlInfo.class, DEFAULT_INSTANCE);
    }

    private ControlInfo() {
        this.memoizedIsInitialized = 2;
    }

    // Generated message operations, selected by index; index 0 is invalid.
    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                break;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new ControlInfo();
            case 5:
                return new ControlInfoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two racing threads from each creating a
                // parser.
                com.google.ag.dp<ControlInfo> dpVar = PARSER;
                if (dpVar == null) {
                    synchronized (ControlInfo.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }
}
