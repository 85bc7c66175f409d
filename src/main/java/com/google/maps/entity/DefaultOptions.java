/*
 * Defines DefaultOptions, a message with no instance fields, and the hooks its base class bk
 * calls. Class loading stores the shared DEFAULT_INSTANCE in bk.ag_2 keyed by
 * DefaultOptions.class. Method a dispatches integer codes to constants, new instances, a new
 * DefaultOptionsBuilder, the default instance or a lazily created parser.
 */
package com.google.maps.entity;

public final class DefaultOptions extends com.google.ag.bk<DefaultOptions, DefaultOptionsBuilder> implements com.google.ag.dh {
    public static final DefaultOptions DEFAULT_INSTANCE = new DefaultOptions();
    private static volatile com.google.ag.dp<DefaultOptions> PARSER;

    static {
        com.google.ag.bk.ag_2.put(DefaultOptions.class, DefaultOptions.DEFAULT_INSTANCE);
    }

    private DefaultOptions() {
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        final int n = i - 1;
        // A code of 0 raises NullPointerException through throw null, while negative codes and
        // codes above 7 fall to the default branch.
        if (i == 0) {
            throw null;
        }
        switch (n) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // This class declares no fields, and null goes here where the other types pass
                // their entry array.
                return new com.google.ag.du(DefaultOptions.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new DefaultOptions();
            }
            case 4: {
                return new DefaultOptionsBuilder();
            }
            case 5: {
                return DefaultOptions.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = DefaultOptions.PARSER;
                if (parser == null) {
                    // The volatile read above skips the lock once PARSER is set, and this second
                    // read under the class lock makes sure only one parser is ever stored.
                    synchronized (DefaultOptions.class) {
                        final Object parser2 = DefaultOptions.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm defaultOptions = new com.google.ag.bm<DefaultOptions>(DefaultOptions.DEFAULT_INSTANCE);
                            return DefaultOptions.PARSER = (com.google.ag.dp<DefaultOptions>)defaultOptions;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
