/*
 * Holds one int field, flag, plus bitField0, and pairs with DisplayOptionsBuilder on top of
 * com.google.ag.bk. Its method a switches on an int to make fresh instances or builders, return
 * the shared DEFAULT_INSTANCE, or lazily create a single parser. The static block then passes the
 * class and DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

public final class DisplayOptions extends com.google.ag.bk<DisplayOptions, DisplayOptionsBuilder>
        implements com.google.ag.dh {

    public int flag;

    public int bitField0;

    private DisplayOptions() {
    }

    public static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions();

    private static volatile com.google.ag.dp<DisplayOptions> PARSER;

    // Generated-message operations, chosen by index; index 0 is rejected.
    @Override
    protected final Object a(
            final int methodToInvoke,
            final Object arg0) {
        switch (methodToInvoke) {
            case 0: {
                throw null;
            }
            case 1: {
                return (byte)1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // The last array element is the shared verifier from
                // DisplayFlag.internalVerifier(), not a new object per call.
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            DisplayFlag.internalVerifier()});
            }
            case 4: {
                return new DisplayOptions();
            }
            case 5: {
                return new DisplayOptionsBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // The unlocked test skips the lock once PARSER exists, and the second test under
                // the class lock stops two racing threads from each creating one. Because PARSER
                // is volatile, any thread that sees a non-null value also sees a fully built
                // parser.
                if (PARSER == null) {
                    synchronized (DisplayOptions.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<DisplayOptions>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in textual order, so this runs after DEFAULT_INSTANCE is
        // assigned; moved above that field, it would put null.
        com.google.ag.bk.ag_2.put(DisplayOptions.class, DEFAULT_INSTANCE);
    }

}
