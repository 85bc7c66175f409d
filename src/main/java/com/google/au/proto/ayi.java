/*
 * Defines ayi, which has two string fields and an int b, along with a nested Builder seeded from
 * the default instance a. The method a answers numbered requests with a, with new ayi or Builder
 * objects, or with a parser built once and then reused.
 */
package com.google.au.proto;

/** The server ids of a logged event: its event id and its ved. */
public final class ayi extends com.google.ag.bk<ayi, ayi.Builder> implements com.google.ag.dh {
    /**
     * Default instance, assigned once in the static initializer and also handed to Builder and to
     * the parser.
     */
    public static final ayi a;
    private static volatile com.google.ag.dp<ayi> PARSER;
    /** Presence bits: 1 for c, 2 for d. */
    public int b;
    /** The server event id. */
    public String c = "";
    /** The server ved. */
    public String d = "";

    private ayi() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // With no check for request 0, that request becomes case -1 and falls to the default
        // branch, which throws UnsupportedOperationException.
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
                result = new ayi();
                break;
            case 4:
                result = new ayi.Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ayi.class) {
                        result = PARSER;
                        // Rechecked under the class lock, so only one parser is ever created and
                        // stored.
                        if (result == null) {
                            com.google.ag.bm<ayi> parser = new com.google.ag.bm<>(a);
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
        ayi instance = new ayi();
        a = instance;
        // Runs after a is set, so the object stored in ag_2 under ayi.class is the same object as
        // a.
        com.google.ag.bk.ag_2.put(ayi.class, instance);
    }

    /** The builder of ayi. */
    public static final class Builder extends com.google.ag.bl<ayi, Builder> implements com.google.ag.dh {
        Builder() {
            super(ayi.a);
        }
    }
}
