/*
 * A message type with two int fields, b and c, both 0 in new instances. The static initializer
 * creates the default instance a and puts it into com.google.ag.bk.ag_2 under bc.class. The
 * dispatch method a returns that default, new bc or bd objects, or a parser that is created once
 * and reused.
 */
package com.google.common.logging.directions;

/** A client visual element of a logged UI state. */
public final class bc extends com.google.ag.bk<bc, bd> implements com.google.ag.dh {
    /**
     * The default instance that bd's constructor starts from and that request 6 returns.
     */
    public static final bc a;
    /** Presence bits: 1 for c. */
    public int b;
    /** The element's state, one of be's numbers less one. */
    public int c;
    /**
     * Written only inside the locked null check of request 7, so every caller after the first gets
     * the same parser.
     */
    private static volatile com.google.ag.dp<bc> PARSER;

    private bc() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // There is no guard for request 0, so 0 becomes case -1 and ends in
        // UnsupportedOperationException rather than a NullPointerException.
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new bc();
                break;
            case 4:
                result = new bd();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (bc.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<bc> parser = new com.google.ag.bm<>(a);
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
        // The instance is assigned to a before the put, so the registry and bd share one non-null
        // default.
        bc instance = new bc();
        a = instance;
        com.google.ag.bk.ag_2.put(bc.class, instance);
    }

}
