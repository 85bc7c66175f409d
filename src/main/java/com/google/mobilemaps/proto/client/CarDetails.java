/*
 * Declares a message class with public fields details and flags, answering numbered requests in
 * the overridden method a. The static block sets and registers DEFAULT_INSTANCE. Requests return
 * it, new CarDetails or CarDetailsBuilder objects, or a PARSER value created on first demand.
 */
package com.google.mobilemaps.proto.client;

public final class CarDetails extends com.google.ag.bk<CarDetails, CarDetailsBuilder> implements com.google.ag.dh {
    public static final CarDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CarDetails> PARSER;
    /**
     * Every new CarDetails starts pointing at the same static object, com.google.ag.dt.b, cast to
     * ce.
     */
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Zero in each new instance; this class never sets it.
     */
    public int flags;

    private CarDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null ends request 0 in a NullPointerException.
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
                result = new CarDetails();
                break;
            case 4:
                result = new CarDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on CarDetails.class: the volatile field is re-read inside
                // the lock, so only one object is stored.
                result = PARSER;
                if (result == null) {
                    synchronized (CarDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CarDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CarDetails instance = new CarDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CarDetails.class, instance);
    }
}
