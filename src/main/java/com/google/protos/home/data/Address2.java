/*
 * Message type declaring no instance fields. The static initializer builds DEFAULT_INSTANCE once
 * and registers it through com.google.ag.bk.ag_2, after which the overridden a method maps request
 * numbers to fixed values, a new Address2, a new Address2Builder, the default instance, or a
 * PARSER created on first demand; arg goes unread.
 */
package com.google.protos.home.data;

public final class Address2 extends com.google.ag.bk<Address2, Address2Builder> implements com.google.ag.dh {
    public static final Address2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Address2> PARSER;

    private Address2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in NullPointerException, as Java throws for a null reference.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6; request 5 becomes case 4 and returns a new
        // Address2Builder, and other values reach default.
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
                result = new Address2();
                break;
            case 4:
                result = new Address2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER under the class lock means only one com.google.ag.bm is
                    // created however many threads race here.
                    synchronized (Address2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Address2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executes once at class initialization, setting DEFAULT_INSTANCE before registering it in
        // ag_2 under Address2.class.
        Address2 instance = new Address2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Address2.class, instance);
    }
}
