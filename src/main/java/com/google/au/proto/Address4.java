/*
 * Holds one int and six String fields that all start as empty strings. Its a() dispatch hands out
 * the constant byte 1, a du over a seven-slot array, fresh instances, a new AddressBuilder3, the
 * shared default, and a PARSER object built once. The static block registers the default in
 * bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address4 extends bk<Address4, AddressBuilder3> implements dh {
    private static volatile dp<Address4> PARSER;
    public static final Address4 DEFAULT_INSTANCE = new Address4();
    public int b;
    public String h = "";
    public String g = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String c = "";

    private Address4() {
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, and static initializers run in text
        // order, so the stored value is already non-null.
        bk.ag_2.put(Address4.class, DEFAULT_INSTANCE);
    }

    // Runtime dispatch: 0 initialized state, 1 set it, 2 message info, 3 new message,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            // throw null raises NullPointerException, so a method value of 0 never reaches the
            // switch.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Address4();
            case 4:
                return new AddressBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Address4> parser = PARSER;
                if (parser == null) {
                    synchronized (Address4.class) {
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
}
