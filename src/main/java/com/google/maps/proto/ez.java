/*
 * Defines a message type with no other instance state, exposing its default instance as the public
 * static field a beside the method a(int, Object) that answers runtime requests. Java keeps field
 * and method names apart, so both names coexist. The static initializer sets the field and
 * registers the instance under ez.class, and every request that needs the default reads that
 * field.
 */
package com.google.maps.proto;

/**
 * The image shown with a riddler question.
 */
public final class ez extends com.google.ag.bk<ez, ezBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final ez a;
    /**
     * Volatile so a parser stored under the lock is seen by threads that read it without locking.
     */
    private static volatile com.google.ag.dp<ez> PARSER;

    private ez() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Reads field a, not the method of the same name; the static initializer has set
                // it before any request can arrive.
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new ez();
                break;
            case 4:
                result = new ezBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ez.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ez> parser = new com.google.ag.bm<>(a);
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
        ez instance = new ez();
        // Assigned before registration, and the same object is registered, so field a and the
        // registered entry are one instance.
        a = instance;
        com.google.ag.bk.ag_2.put(ez.class, instance);
    }
}
