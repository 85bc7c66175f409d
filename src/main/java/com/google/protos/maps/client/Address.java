/*
 * Defines an address message with a String country and three int fields: formatted, postalCode and
 * region. New instances, including the default that the static block creates and registers by
 * class, start with country empty and the ints at 0. a() serves numbered requests with constants,
 * new objects, that default, or a parser made once.
 */
package com.google.protos.maps.client;

public final class Address extends com.google.ag.bk<Address, AddressBuilder> implements com.google.ag.dh {
    public static final Address DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Address> PARSER;
    /**
     * country is initialized to an empty string instead of null, so reading it on a fresh instance
     * needs no null check.
     */
    public String country = "";
    public int formatted;
    public int postalCode;
    public int region;

    private Address() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new Address();
                break;
            case 4:
                result = new AddressBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once the first request 7 has stored the parser, later ones read PARSER without
                // locking.
                result = PARSER;
                if (result == null) {
                    synchronized (Address.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Address> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Address instance = new Address();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Address.class, instance);
    }
}
