/*
 * Vehicle holds make and color strings and an int type, empty or zero by default. Its a()
 * dispatches codes 1 to 7 to the byte 1, null, a du over DEFAULT_INSTANCE, a new Vehicle, a new
 * VehicleBuilder, DEFAULT_INSTANCE and a once-built bm. The static block registers
 * DEFAULT_INSTANCE in ag_2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Vehicle extends bk<Vehicle, VehicleBuilder> implements dh {
    public static final Vehicle DEFAULT_INSTANCE = new Vehicle();
    private static volatile dp<Vehicle> PARSER;
    public String make = "";
    public String color = "";
    public int type = 0;

    private Vehicle() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // A code of 0 never reaches the switch, because throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", ""});
            case 3:
                return new Vehicle();
            case 4:
                return new VehicleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Vehicle> parser = PARSER;
                if (parser == null) {
                    synchronized (Vehicle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // After the first call, this returns the same bm every time.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ag_2.put(Vehicle.class, DEFAULT_INSTANCE);
    }
}
