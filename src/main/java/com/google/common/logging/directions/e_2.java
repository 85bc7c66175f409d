/*
 * A message type holding a g_2 in b, an int in c and a long in d. The static initializer makes the
 * default instance a and puts it into com.google.ag.bk.ag_2 under e_2.class. The dispatch method a
 * returns that default, new e_2 or f_2 objects, or a lazily created shared parser.
 */
package com.google.common.logging.directions;

/** A logged event id with the index of an element under it. */
public final class e_2 extends com.google.ag.bk<e_2, f_2> implements com.google.ag.dh {
    public static final e_2 a;
    private static volatile com.google.ag.dp<e_2> PARSER;
    /**
     * b is null and c and d are 0 in every new instance, the default one included.
     */
    public g_2 b;
    public int c;
    public long d;

    private e_2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 5 to case 4, a new f_2, and request 7 to case 6, the
        // parser.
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
                result = new e_2();
                break;
            case 4:
                result = new f_2();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking on e_2.class, so concurrent first callers still end up
                // sharing a single parser.
                if (result == null) {
                    synchronized (e_2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<e_2> parser = new com.google.ag.bm<>(a);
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
        e_2 instance = new e_2();
        a = instance;
        com.google.ag.bk.ag_2.put(e_2.class, instance);
    }
}
