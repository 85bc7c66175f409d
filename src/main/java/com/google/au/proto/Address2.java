/*
 * Defines a message with city and street strings, a TripPlan location and an int flags, which bk
 * reaches through the dispatch method a. The static block builds one shared default instance and
 * registers it in bk.ag_2 under Address2.class. That default seeds each AddressBuilder and the
 * lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing.summary.TripPlan;

public final class Address2 extends bk<Address2, AddressBuilder> implements dh {
    public static final Address2 DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser stored inside the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    private static volatile dp<Address2> PARSER;
    public String city;
    public String street;
    public TripPlan location;
    public int flags;

    static {
        DEFAULT_INSTANCE = new Address2();
        bk.ag_2.put(Address2.class, Address2.DEFAULT_INSTANCE);
    }

    private Address2() {
        this.street = "";
        // Both strings start as "", so they are never null; location stays null and flags stays 0.
        this.city = "";
    }

    @Override
    protected final Object a(final int i, final Object object) {
        // An i of 0 raises a NullPointerException through throw null; every other i is shifted
        // down by one, so i of 7 returns the parser and i of 8 throws
        // UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        Address2.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", "",
                });
            case 3:
                return new Address2();
            case 4:
                return new AddressBuilder();
            case 5:
                return Address2.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<Address2> parser = Address2.PARSER;
                if (parser == null) {
                    synchronized (Address2.class) {
                        parser = Address2.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Address2.DEFAULT_INSTANCE);
                            Address2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
