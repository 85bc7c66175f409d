/*
 * A message type with three int fields and one long. The static initializer makes the default
 * instance a and puts it into com.google.ag.bk.ag_2 under g_2.class. The dispatch method a serves
 * numbered requests with that default, new g_2 or h_2 objects, or a parser built once. Builders
 * read a, so the initializer must run first.
 */
package com.google.common.logging.directions;

/** A logged event id: its time in nanoseconds, the server and location it came from, and a count. */
public final class g_2 extends com.google.ag.bk<g_2, h_2> implements com.google.ag.dh {
    public static final g_2 a;
    private static volatile com.google.ag.dp<g_2> PARSER;
    /**
     * Every field starts at 0, in new instances and in the default a alike.
     */
    public int b;
    public int c;
    public int d;
    public long e;

    private g_2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case k serves request k+1; request 2 returns null and request 8 throws
        // UnsupportedOperationException.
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
                result = new g_2();
                break;
            case 4:
                result = new h_2();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // The volatile PARSER is re-read under the class lock, so only one parser is ever
                // stored and every later caller reuses it.
                if (result == null) {
                    synchronized (g_2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<g_2> parser = new com.google.ag.bm<>(a);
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
        g_2 instance = new g_2();
        a = instance;
        com.google.ag.bk.ag_2.put(g_2.class, instance);
    }
}
