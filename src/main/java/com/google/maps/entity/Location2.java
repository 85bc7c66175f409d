/*
 * A message type with no fields whose method a answers numbered requests. The answers are
 * constants, a fresh Location2 or Location2Builder, the default instance, or a parser created once
 * and then shared. The default instance comes from the static block, and Location2Builder starts
 * from it.
 */
package com.google.maps.entity;

public final class Location2 extends com.google.ag.bk<Location2, Location2Builder> implements com.google.ag.dh {
    public static final Location2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Location2> PARSER;

    private Location2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 hits throw null, which raises a NullPointerException. Requests 1 to 7 become
        // cases 0 to 6, and anything above reaches the default case.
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Location2();
                break;
            case 4:
                result = new Location2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field is checked first without locking, then again under the class
                // lock, so concurrent first calls still create only one bm.
                result = PARSER;
                if (result == null) {
                    synchronized (Location2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Location2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization assigns DEFAULT_INSTANCE before any builder can read it, then puts
        // it under Location2.class.
        Location2 instance = new Location2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Location2.class, instance);
    }
}
