/*
 * Holds an int kind and the strings line1 and line2, and answers every request through the
 * integer-keyed method a. Ids 1 to 7 yield, in turn, the byte 1, null, a du built from the default
 * instance, a new Address7, a new AddressBuilder6, the shared default, and a lazily built bm
 * parser.
 */
package com.google.au.proto;

public final class Address7 extends com.google.ag.bk<Address7,AddressBuilder6> implements com.google.ag.dh {
    public static final Address7 DEFAULT_INSTANCE = new Address7();
    public int kind;
    public String line2;
    public String line1;
    private static volatile com.google.ag.dp<Address7> PARSER;

    private Address7() {
        // Both strings start empty rather than null, and kind keeps the int default 0.
        this.line1 = "";
        this.line2 = "";
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        // Subtracting 1 sends id 7 to case 6, while negative ids and ids above 7 land in default.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Address7.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new Address7();
            }
            case 4: {
                return new AddressBuilder6();
            }
            case 5: {
                return Address7.DEFAULT_INSTANCE;
            }
            case 6: {
                if (Address7.PARSER == null) {
                    synchronized (Address7.class) {
                        // The second check under the class lock stops racing threads from building
                        // two parsers, and the volatile PARSER publishes the parser fully built.
                        if (Address7.PARSER == null) {
                            Address7.PARSER = new com.google.ag.bm(Address7.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Address7.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Address7.class, Address7.DEFAULT_INSTANCE);
    }
}
