/*
 * Defines Vehicle, a message class with no fields. Its a(int, Object) answers numbered requests
 * with constants, new objects or a shared parser, and its static block creates DEFAULT_INSTANCE
 * before anything can ask for it.
 */
package com.google.model.proto.transit.types;

public final class Vehicle extends com.google.ag.bk<Vehicle, VehicleBuilder> implements com.google.ag.dh {
    public static final Vehicle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Vehicle> PARSER;

    private Vehicle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is rejected before the switch: throw null raises a NullPointerException.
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
                result = new Vehicle();
                break;
            case 4:
                result = new VehicleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Vehicle.class) {
                        // Second read under the class lock: if another thread built the parser
                        // while this one waited, that parser is reused instead of a second one
                        // being made.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Vehicle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The same object becomes DEFAULT_INSTANCE and is put into ag_2, keyed by Vehicle.class.
        Vehicle instance = new Vehicle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Vehicle.class, instance);
    }
}
