/*
 * Defines the ControlState message, which holds a nested ControlInfo, a MapUiConfig and an int
 * version_, and answers the base type's indexed operation requests through a. The class-load block
 * creates DEFAULT_INSTANCE and stores it with put under the key ControlState.class. Index 6
 * returns that instance, and the builder and parser start from it. The parser is built once, on
 * first request.
 */
package com.google.ah.messages;

public final class ControlState extends com.google.ag.bk<ControlState, ControlStateBuilder> implements com.google.ag.dh {
    public ControlInfo controlInfo_;
    public static final ControlState DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public MapUiConfig uiConfig_;
    public int version_;
    private static volatile com.google.ag.dp<ControlState> PARSER;

    static {
        DEFAULT_INSTANCE = new ControlState();
        com.google.ag.bk.ag_2.put(ControlState.class, DEFAULT_INSTANCE);
    }

    private ControlState() {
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
                // A non-null argument stores 1 and null stores 0, so passing any object and then
                // asking for operation 1 yields 1 instead of the constructor's 2.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                break;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ControlState();
            case 5:
                return new ControlStateBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The volatile field is read into a local so that the null test and the return see
                // the same reference; the re-read under the class lock lets only the first thread
                // create the parser.
                com.google.ag.dp<ControlState> dpVar = PARSER;
                if (dpVar == null) {
                    synchronized (ControlState.class) {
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
        // Reached only by operation 2, because every other case returns or throws.
        return null;
    }
}
