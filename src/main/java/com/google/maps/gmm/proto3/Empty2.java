/*
 * Defines a record type with no fields of its own. It keeps one defaultInstance stored in ag_2 and
 * answers base-class requests through the dispatcher a, which also makes EmptyBuilder objects and
 * one parser on demand.
 */
package com.google.maps.gmm.proto3;

public final class Empty2 extends com.google.ag.bk<Empty2, EmptyBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Empty2> parser;
    public static final Empty2 defaultInstance = new Empty2();

    static {
        com.google.ag.bk.ag_2.put(Empty2.class, defaultInstance);
    }

    private Empty2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Left unassigned here; each case that returns it assigns it first, which the compiler
        // requires.
        Object result;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Here du receives null in place of an objects array.
                result = new com.google.ag.du(defaultInstance, "", null);
                return result;
            case 3:
                return new Empty2();
            case 4:
                return new EmptyBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Empty2.class) {
                        result = parser;
                        // Rechecked inside the lock so that only one bm is ever written to parser.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
