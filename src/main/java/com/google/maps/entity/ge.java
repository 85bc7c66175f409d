/*
 * Holds one int field b, zero until set, and serves numbered requests through a(), an instance
 * method that shares its name with the static default field a, which Java allows. The static block
 * builds that default and registers it through com.google.ag.bk.ag_2. The nested Builder starts
 * from that default, and request 7 returns a parser built around it on first use. lz keeps a ge in
 * its field c.
 */
package com.google.maps.entity;

/** The status of a task location; bit 0 of b marks it valid. */
public final class ge extends com.google.ag.bk<ge, ge.Builder> implements com.google.ag.dh {
    /** The default instance. */
    public static final ge a;
    private static volatile com.google.ag.dp<ge> PARSER;
    public int b;

    private ge() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException via throw null.
        if (methodToInvoke == 0) {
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
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new ge();
                break;
            case 4:
                result = new Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // The recheck under the class lock means two threads arriving together still share
                // one parser.
                if (result == null) {
                    synchronized (ge.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ge> parser = new com.google.ag.bm<>(a);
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

    /** The builder of ge. */
    public static final class Builder extends com.google.ag.bl<ge, Builder> implements com.google.ag.dh {
        Builder() {
            // Reads ge.a, so ge's static block has run before any Builder exists.
            super(ge.a);
        }
    }

    static {
        ge instance = new ge();
        a = instance;
        com.google.ag.bk.ag_2.put(ge.class, instance);
    }
}
