/*
 * Address2 keeps a PlaceLabel, two strings and an int as public fields, and funnels every generic
 * request through its single method a, whose integer code picks one of these: a constant, a new
 * Address2, a new Address2Builder, DEFAULT_INSTANCE or the lazily created PARSER value.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address2 extends bk<Address2, Address2Builder> implements dh {
    public static final Address2 DEFAULT_INSTANCE = new Address2();
    private static volatile dp<Address2> PARSER;
    public PlaceLabel label;
    public String note;
    public int count;
    public String name;

    /**
     * Both strings start empty rather than null; label is left null and count stays 0.
     */
    private Address2() {
        this.note = "";
        this.name = "";
    }

    @Override
    protected final Object a(int method, Object argument) {
        // Codes are one-based: method 1 reaches case 0 and method 7 reaches case 6, while 0, 8 or
        // any negative code lands in default and throws below.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Address2();
            case 4:
                return new Address2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Address2> parser = PARSER;
                if (parser == null) {
                    synchronized (Address2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        throw new UnsupportedOperationException();
    }

    static {
        bk.ag_2.put(Address2.class, DEFAULT_INSTANCE);
    }
}
