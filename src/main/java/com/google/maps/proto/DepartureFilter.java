/*
 * Defines a message type holding an includeCancelled flag and a maxResults count, with one default
 * instance made at class load and a single dispatch method a that serves numbered requests for a
 * fresh instance, a builder, the default instance or a lazily built parser.
 */
package com.google.maps.proto;

public final class DepartureFilter extends com.google.ag.bk<DepartureFilter, DepartureFilterBuilder> implements com.google.ag.dh {
    public static final DepartureFilter DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DepartureFilter> PARSER;
    public boolean includeCancelled;
    public int maxResults;

    static {
        DepartureFilter instance = new DepartureFilter();
        DEFAULT_INSTANCE = instance;
        // Stores the default instance in bk.ag_2 keyed by this class; this runs once, when the
        // class is initialized.
        com.google.ag.bk.ag_2.put(DepartureFilter.class, instance);
    }

    private DepartureFilter() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Requests arrive numbered from 1, so op shifts them down by one: i of 4 gives op 3 and a
        // fresh DepartureFilter.
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            // This type keeps no memoized initialization byte, so this branch always answers 1.
            return (byte) 1;
        } else {
            if (op == 1) {
                return null;
            }
            if (op == 2) {
                Object[] objects = {"", ""};
                DepartureFilter instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new DepartureFilter();
            } else {
                if (op == 4) {
                    return new DepartureFilterBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // Double-checked locking: once PARSER is set the volatile read skips the lock,
                    // and the second read inside the lock keeps two racing threads from each
                    // building a parser.
                    com.google.ag.dp<DepartureFilter> parser = PARSER;
                    if (parser == null) {
                        synchronized (DepartureFilter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        }
    }
}
