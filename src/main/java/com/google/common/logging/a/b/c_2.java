/*
 * Declares a message type with an int bit field and two strings, and the class initializer stores
 * the shared empty instance in a and puts it into com.google.ag.bk.ag_2. a(int, Object) returns
 * new instances, new nested Builder objects, that instance, or the lazily cached PARSER object.
 * Unlike the sibling message types, request 0 gets no special check.
 */
package com.google.common.logging.a.b;

/** The ad URLs of a logged event. */
public final class c_2 extends com.google.ag.bk<c_2, c_2.Builder> implements com.google.ag.dh {
    public static final c_2 a;
    private static volatile com.google.ag.dp<c_2> PARSER;
    /** Presence bits: 1 for d. */
    public int b;
    /** The location ad's interaction URL. */
    public String c = "";
    /** The ad's redirect URL. */
    public String d = "";

    private c_2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Without a zero guard, request 0 becomes -1 and falls to the default, so it throws
        // UnsupportedOperationException rather than NullPointerException.
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new object is built from a on each request, with an empty string and a
                // one-element array holding an empty string.
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new c_2();
                break;
            case 4:
                result = new c_2.Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the volatile read avoids the lock once PARSER is set,
                // and the recheck under the lock keeps a racing thread from storing a second
                // object.
                if (result == null) {
                    synchronized (c_2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<c_2> parser = new com.google.ag.bm<>(a);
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
        c_2 instance = new c_2();
        // a must be set before the put and before Builder is constructed, since Builder's
        // constructor reads c_2.a; Java class initialization completes this block first.
        a = instance;
        com.google.ag.bk.ag_2.put(c_2.class, instance);
    }

    /** The builder of c_2. */
    public static final class Builder extends com.google.ag.bl<c_2, Builder> implements com.google.ag.dh {
        /**
         * Package-private, so only code in this package can create a Builder.
         */
        Builder() {
            super(c_2.a);
        }
    }
}
