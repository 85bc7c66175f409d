/*
 * Window2 defines no fields. a(method, argument) ignores argument and answers selectors 1 to 7
 * with a Byte 1, null, a descriptor with no entries, a new Window2, a new WindowBuilder,
 * DEFAULT_INSTANCE, or a single shared parser.
 */
package com.google.au.proto;

public final class Window2 extends com.google.ag.bk<Window2, WindowBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Window2> PARSER;
    public static final Window2 DEFAULT_INSTANCE;

    static {
        // Class initialization builds the default and registers it with ag_2, keyed by
        // Window2.class, before any instance exists to call a.
        com.google.ag.bk.ag_2.put(Window2.class, DEFAULT_INSTANCE = new Window2());
    }

    private Window2() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        switch (method - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Window2.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new Window2();
            }
            case 4: {
                return new WindowBuilder();
            }
            case 5: {
                return Window2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on Window2.class; because PARSER is volatile, the
                // unlocked first read is valid.
                Object parser = Window2.PARSER;
                if (parser == null) {
                    synchronized (Window2.class) {
                        parser = Window2.PARSER;
                        if (parser == null) {
                            Window2.PARSER = (com.google.ag.dp<Window2>)(parser = new com.google.ag.bm(Window2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
