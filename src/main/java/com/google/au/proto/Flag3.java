/*
 * Flag3 is a fieldless message. Its dispatch method a answers selectors 1 to 7 with a constant
 * flag, null, a descriptor with an empty entry array, a new Flag3, a new FlagBuilder3, the shared
 * default, or a parser.
 */
package com.google.au.proto;

public final class Flag3 extends com.google.ag.bk<Flag3, FlagBuilder3> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Flag3> PARSER;
    public static final Flag3 DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(Flag3.class, DEFAULT_INSTANCE = new Flag3());
    }

    private Flag3() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        // Selector 0 becomes case -1 and selector 8 becomes case 7; both reach default and throw
        // UnsupportedOperationException.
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
                return new com.google.ag.du(Flag3.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new Flag3();
            }
            case 4: {
                return new FlagBuilder3();
            }
            case 5: {
                return Flag3.DEFAULT_INSTANCE;
            }
            case 6: {
                // The first call locks Flag3.class and stores a new parser over DEFAULT_INSTANCE;
                // later calls see the volatile field already set and skip the lock.
                Object parser = Flag3.PARSER;
                if (parser == null) {
                    synchronized (Flag3.class) {
                        parser = Flag3.PARSER;
                        if (parser == null) {
                            Flag3.PARSER = (com.google.ag.dp<Flag3>)(parser = new com.google.ag.bm(Flag3.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
