/*
 * A message type with eight public instance fields, seven ints and one e_2. The static initializer
 * makes the default instance a and puts it into com.google.ag.bk.ag_2 under b_2.class. The
 * dispatch method a answers numbered requests with that default, new b_2 or c_2 objects, or a
 * parser built on first use and then shared.
 */
package com.google.common.logging.directions;

/** A visual element as a logged click or impression names it: its type, index and parent event. */
public final class b_2 extends com.google.ag.bk<b_2, c_2> implements com.google.ag.dh {
    public static final b_2 a;
    private static volatile com.google.ag.dp<b_2> PARSER;
    /**
     * All eight fields start at their Java defaults, 0 for the ints and null for g, in the default
     * instance a as well.
     */
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public e_2 g;
    public int h;
    public int i;

    private b_2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case k serves request k+1; request 3 returns a new com.google.ag.du built from a, an
        // empty string and a one-element array.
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
                result = new b_2();
                break;
            case 4:
                result = new c_2();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // PARSER is volatile and re-checked under the lock, so it is assigned at most
                // once.
                if (result == null) {
                    synchronized (b_2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<b_2> parser = new com.google.ag.bm<>(a);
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
        b_2 instance = new b_2();
        a = instance;
        com.google.ag.bk.ag_2.put(b_2.class, instance);
    }
}
