/*
 * Defines an address record holding string, q and int fields, plus one shared default instance
 * that the static block registers in bk.ag_2 under this class. All per-type work goes through a,
 * which switches on a request code. It returns a fixed byte, a du built from the default instance,
 * a fresh record or builder, the default instance, or a parser that is created once and then
 * reused.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Address2 extends bk<Address2, AddressBuilder> implements dh {
    /**
     * Created before the static block below runs, since static initializers run in source order,
     * so the map entry it adds is never null.
     */
    public static final Address2 DEFAULT_INSTANCE = new Address2();
    public String street = "";
    public String city = "";
    public String postalCode = "";
    public q rawData;
    public String region = "";
    public String country = "";
    public int mask;

    private static volatile dp<Address2> PARSER;

    static {
        bk.ag_2.put(Address2.class, DEFAULT_INSTANCE);
    }

    private Address2() {
        // rawData gets the shared q.a value; the other fields take their declared initial values.
        this.rawData = q.a;
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        // Codes are one-based: a(1, x) lands in case 0 and a(7, x) in case 6, while any other code
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", ""};
                obj2 = new du(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                obj2 = new Address2();
                break;
            case 4:
                obj2 = new AddressBuilder();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read inside the lock
                // keeps two racing threads from both creating a bm, and later calls skip the lock
                // entirely.
                dp<Address2> parser = PARSER;
                if (parser == null) {
                    synchronized (Address2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                obj2 = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }
}
