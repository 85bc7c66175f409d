/*
 * Defines a stop reference with an id, a name, a TokenInfo location and a bitField0_ int, whose
 * dispatch method a answers numbered requests with fixed values, new objects or a parser built
 * once and shared.
 */
package com.google.maps.proto;

public final class TransitStopRef extends com.google.ag.bk<TransitStopRef, TransitStopRefBuilder> implements com.google.ag.dh {
    public static final TransitStopRef DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitStopRef> PARSER;
    public int bitField0_;
    /**
     * id_ and name_ start empty rather than null, so a fresh instance holds no null strings.
     */
    public String id_ = "";
    public TokenInfo location;
    public String name_ = "";

    static {
        TransitStopRef instance = new TransitStopRef();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitStopRef.class, instance);
    }

    private TransitStopRef() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int op = i - 1;
        // i of 0 throws a NullPointerException through throw null; numbers past 7 throw
        // UnsupportedOperationException.
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            return (byte) 1;
        } else {
            if (op == 1) {
                return null;
            }
            if (op == 2) {
                Object[] objects = {"", "", "", ""};
                TransitStopRef instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitStopRef();
            } else {
                if (op == 4) {
                    return new TransitStopRefBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // Double-checked locking on the class keeps one parser for all threads;
                    // without the inner re-read two threads could each build one.
                    com.google.ag.dp<TransitStopRef> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitStopRef.class) {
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
