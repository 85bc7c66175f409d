/*
 * Option declares no data fields. Calling a with selectors 1 through 7 yields a Byte 1, null, a
 * descriptor with no entries, a fresh Option, a fresh OptionBuilder, DEFAULT_INSTANCE, or the
 * cached parser.
 */
package com.google.au.proto;

public final class Option extends com.google.ag.bk<Option, OptionBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Option> PARSER;
    public static final Option DEFAULT_INSTANCE;

    static {
        // Runs once, when Option is first initialized, creating the default and putting it into
        // ag_2 keyed by Option.class.
        com.google.ag.bk.ag_2.put(Option.class, DEFAULT_INSTANCE = new Option());
    }

    private Option() {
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
                return new com.google.ag.du(Option.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new Option();
            }
            case 4: {
                return new OptionBuilder();
            }
            case 5: {
                return Option.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked read of the volatile PARSER: the unlocked read is the fast path,
                // and the locked re-read keeps a second thread from replacing a parser another
                // thread has just stored.
                Object parser = Option.PARSER;
                if (parser == null) {
                    synchronized (Option.class) {
                        parser = Option.PARSER;
                        if (parser == null) {
                            Option.PARSER = (com.google.ag.dp<Option>)(parser = new com.google.ag.bm(Option.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
