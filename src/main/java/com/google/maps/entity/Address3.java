/*
 * Defines a record of locality, region and street strings, an int priority and a bitField, and
 * serves its shared objects through the dispatch method a. The static block creates
 * DEFAULT_INSTANCE and records it in bk.ag_2 under Address3.class. The builder, the du and the
 * PARSER object that a returns are all built from that default instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address3 extends bk<Address3, AddressBuilder2> implements dh {

    public static final Address3 DEFAULT_INSTANCE;
    private static volatile dp<Address3> PARSER;
    public int bitField;
    public String locality;
    public String region;
    public String street;
    public int priority;

    static {
        Address3 defaultInstance;

        defaultInstance = new Address3();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Address3.class, defaultInstance);
    }

    private Address3() {
        // Strings start as empty text rather than null, so the default instance holds no null
        // strings.
        this.locality = "";
        this.region = "";
        this.street = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        // Shifts the code down by one, so codes 1 to 7 reach cases 0 to 6; code 7, for example,
        // lands on case 6 and returns PARSER.
        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            // Code 0 stops here, since throwing null raises a NullPointerException.
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                // The object from AddressDefaults.getVerifier() fills index 3 of this six-entry
                // array handed to du.
                Object[] objs = new Object[]{"", "", "", AddressDefaults.getVerifier(), "", ""};
                Address3 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new Address3();
                break;

            case 4:
                result = new AddressBuilder2();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Address3.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
