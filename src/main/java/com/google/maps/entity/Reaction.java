/*
 * Message type holding a string accountId, which starts empty, and two ints, bitField0 and type,
 * which start at 0. Its a(int, Object) dispatcher serves the runtime new Reaction and
 * ReactionBuilder objects, a Byte 1, null, the shared default, or a lazily created parser. The
 * static block makes the default and registers it under Reaction.class.
 */
package com.google.maps.entity;

public final class Reaction extends com.google.ag.bk<Reaction, ReactionBuilder> implements com.google.ag.dh {
    public static final Reaction DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Reaction> PARSER;
    public String accountId = "";
    public int bitField0;
    public int type;

    private Reaction() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException before the switch is reached.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Each request 4 yields a distinct new object, never the default.
                result = new Reaction();
                break;
            case 4:
                result = new ReactionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Reaction.class) {
                        result = PARSER;
                        // Second check under the lock: if another thread set PARSER in the
                        // meantime, its parser is reused rather than replaced.
                        if (result == null) {
                            com.google.ag.bm<Reaction> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Reaction instance = new Reaction();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Reaction.class, instance);
    }
}
