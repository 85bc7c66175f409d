/*
 * Message type with four string fields and bitField0, whose one default instance is registered in
 * bk.ag_2 when the class loads. Its a(int, Object) serves every request by number. It returns the
 * byte 1, a du built on the default instance, a new message, a new AddressBuilder4, the default
 * instance, or a bm cached in PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Address5 extends bk<Address5, AddressBuilder4> implements dh {
    public static final Address5 DEFAULT_INSTANCE;
    public int bitField0;
    public String postalCode;
    public String street;
    private static volatile dp<Address5> PARSER;
    public String city;
    public String country;

    static {
        // The assignment runs before put, so the map receives the same object that
        // DEFAULT_INSTANCE holds.
        bk.ag_2.put(Address5.class, DEFAULT_INSTANCE = new Address5());
    }

    /**
     * Every string field starts as the empty string, so new messages and the default instance hold
     * no null text.
     */
    private Address5() {
        this.postalCode = "";
        this.street = "";
        this.city = "";
        this.country = "";
    }

    @Override
    protected final Object a(final int i, final Object o) {
        // Cases are shifted by one: i=1 reaches case 0 and i=7 reaches case 6. An i of 0 or 8 hits
        // default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                final Object[] array = {"", "", "", "", ""};
                final Address5 defaultInstance = Address5.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final Address5 message = new Address5();
                return message;
            }
            case 4: {
                final AddressBuilder4 builder = new AddressBuilder4();
                return builder;
            }
            case 5: {
                return Address5.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Address5> parser = Address5.PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the class lock stops two threads that both saw null
                    // from each building a bm. Because the field is volatile, a thread that reads
                    // it sees the finished object.
                    synchronized (Address5.class) {
                        parser = Address5.PARSER;
                        if (parser == null) {
                            final bm<Address5> newParser = new bm<Address5>(Address5.DEFAULT_INSTANCE);
                            parser = newParser;
                            Address5.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
