/*
 * Defines a message type with three int fields and one long field, all zero until set, plus two
 * static names, DEFAULT_INSTANCE and defaultInstance, for the same default object. Method a serves
 * the base class's numbered requests, creating new instances and builders or returning shared
 * ones.
 */
package com.google.maps.routing2;

public final class DepartureTimeSpec extends com.google.ag.bk<DepartureTimeSpec, DepartureTimeSpecBuilder> implements com.google.ag.dh {
    public static final DepartureTimeSpec DEFAULT_INSTANCE;
    /**
     * Assigned the same object as DEFAULT_INSTANCE in the static block, so the two names are equal
     * by reference.
     */
    public static final DepartureTimeSpec defaultInstance;
    private static volatile com.google.ag.dp<DepartureTimeSpec> PARSER;
    public int bitField0;
    public int matchMode;
    public int sourceType;
    public long timestampSeconds;

    private DepartureTimeSpec() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null; every request ignores arg.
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
                result = new DepartureTimeSpec();
                break;
            case 4:
                result = new DepartureTimeSpecBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates one bm: it reads once without locking, then rechecks under the
                // class lock before publishing to the volatile PARSER.
                result = PARSER;
                if (result == null) {
                    synchronized (DepartureTimeSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DepartureTimeSpec> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DepartureTimeSpec instance = new DepartureTimeSpec();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(DepartureTimeSpec.class, instance);
    }
}
