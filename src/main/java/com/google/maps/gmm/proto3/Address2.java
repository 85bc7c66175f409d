/*
 * Address2 holds two strings and an int and answers numbered requests through a: a constant byte,
 * null, a du, a fresh Address2, a fresh ResourceRequestBuilder, DEFAULT_INSTANCE, or a bm made
 * from DEFAULT_INSTANCE the first time it is asked for. The static block hands DEFAULT_INSTANCE to
 * ag_2.put keyed by Address2.class.
 */
package com.google.maps.gmm.proto3;

public final class Address2 extends com.google.ag.bk<Address2, ResourceRequestBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Address2> PARSER;
    /**
     * This field is declared above the static block, so it is already built when the block passes
     * it to ag_2.put, because Java runs static initializers in text order.
     */
    public static final Address2 DEFAULT_INSTANCE = new Address2();
    public String line1;
    public String line2;
    public int type;

    private Address2() {
        // Both strings start non-null, and type keeps the int default of 0.
        line1 = "";
        line2 = "";
    }

    static {
        com.google.ag.bk.ag_2.put(Address2.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        // Requests are numbered from 1. Method 1 reaches case 0 and method 7 reaches case 6, while
        // 0 or anything above 7 throws.
        switch (method - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                o = new com.google.ag.du(Address2.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            }
            case 3: {
                o = new Address2();
                break;
            }
            case 4: {
                o = new ResourceRequestBuilder();
                break;
            }
            case 5: {
                o = Address2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Address2.PARSER;
                if (o == null) {
                    synchronized (Address2.class) {
                        o = Address2.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Address2.DEFAULT_INSTANCE);
                            o = reader;
                            Address2.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o;
    }
}
