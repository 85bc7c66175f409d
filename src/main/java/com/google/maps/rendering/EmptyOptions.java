/*
 * Has no data fields, and besides the static DEFAULT_INSTANCE and PARSER it keeps only
 * memoizedIsInitialized per instance. The static block creates and registers the default, which
 * EmptyOptionsBuilder starts from. a(int, Object) answers operation 1 with the cached byte and
 * lets operation 2 overwrite it. For operations 4 to 7 it returns a new instance, a builder, the
 * default or the single PARSER.
 */
package com.google.maps.rendering;

public final class EmptyOptions extends com.google.ag.bk<EmptyOptions, EmptyOptionsBuilder> implements com.google.ag.dh {
    public static final EmptyOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EmptyOptions> PARSER;
    /**
     * Starts at 2, a value that operation 2 can never store, since that operation writes only 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        EmptyOptions emptyOptions = new EmptyOptions();
        DEFAULT_INSTANCE = emptyOptions;
        com.google.ag.bk.ag_2.put(EmptyOptions.class, emptyOptions);
    }

    private EmptyOptions() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // A non-null arg stores 1 and null stores 0; for example, after a(2, null), a
                    // later a(1, null) returns 0.
                    this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                    return null;
                case 2:
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new EmptyOptions();
                case 4:
                    return new EmptyOptionsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (EmptyOptions.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
