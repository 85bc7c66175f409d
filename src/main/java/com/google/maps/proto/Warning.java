/*
 * Defines a message whose one field, photos, is a ce value; its numbered request method returns a
 * fixed byte, new instances, new builders, the default instance or a parser created once and
 * cached.
 */
package com.google.maps.proto;

public final class Warning extends com.google.ag.bk<Warning, WarningBuilder> implements com.google.ag.dh {
    public static final Warning DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Warning> PARSER;
    /**
     * Each new Warning, the default one included, starts with photos referring to dt.b, cast
     * through the raw ce type.
     */
    public com.google.ag.ce<Object> photos = (com.google.ag.ce) com.google.ag.dt.b;

    private Warning() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A zero request throws NullPointerException through throw null.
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
                result = new Warning();
                break;
            case 4:
                result = new WarningBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class lets only one thread build the parser; the volatile
                    // PARSER then serves later calls without the lock.
                    synchronized (Warning.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Warning> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Warning instance = new Warning();
        // Set before the put so the default request and the registered entry hold the same object.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Warning.class, instance);
    }
}
