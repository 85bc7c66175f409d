/*
 * Address carries street and city strings plus an int flags, all starting empty or zero, and
 * serves bk's numbered requests through a(). Those requests hand out new Address and
 * AddressBuilder objects, the shared DEFAULT_INSTANCE, a du describing that default, and one
 * lazily built bm. The static block puts DEFAULT_INSTANCE into ag_2 under Address.class as the
 * class initializes.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address extends bk<Address, AddressBuilder> implements dh {
    public static final Address DEFAULT_INSTANCE = new Address();
    private static volatile dp<Address> PARSER;
    public String street = "";
    public String city = "";
    public int flags = 0;

    private Address() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Code 0 ends in throw null, which raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Codes shift down by one, so code 7 reaches case 6; codes above 7, or negative ones such
        // as -1 (becoming -2), fall to the UnsupportedOperationException.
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
                return new Address();
            case 4:
                return new AddressBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Address> parser = PARSER;
                if (parser == null) {
                    synchronized (Address.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ag_2.put(Address.class, DEFAULT_INSTANCE);
    }
}
