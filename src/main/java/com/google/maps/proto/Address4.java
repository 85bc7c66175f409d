/*
 * Address4 holds a level, an open flag and three strings, and answers operations through a(int,
 * Object) by one-based index. The static block creates DEFAULT_INSTANCE and puts it into bk.ag_2,
 * and both AddressBuilder2 and the parser made in a() start from that instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address4 extends bk<Address4, AddressBuilder2> implements dh {
    public static final Address4 DEFAULT_INSTANCE;
    public int level;
    public boolean open;
    public String country;
    public String street;
    public String city;
    private static volatile dp<Address4> PARSER;

    /**
     * Strings start empty rather than null, so DEFAULT_INSTANCE and every fresh instance expose
     * non-null text.
     */
    private Address4() {
        this.country = "";
        this.street = "";
        this.city = "";
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        // Index 0 has no operation; throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Shifting by one maps index 1 to case 0; for example index 7 lands on case 6 and returns
        // the parser, while 8 or a negative index reaches the default.
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            Object[] arrobject = new Object[]{"", "", "", "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Address4();
        }
        case 4: {
            return new AddressBuilder2();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Address4.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Address4>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Address4();
        bk.ag_2.put(Address4.class, DEFAULT_INSTANCE);
    }
}
