/*
 * Holds one contact record: an int type and five String fields that start empty rather than null.
 * Every operation runs through a(), keyed by an index from the superclass. DEFAULT_INSTANCE is put
 * into bk.ag_2 when the class initializes, and it seeds new builders and the parser, which is
 * built on first request and then reused.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactInfo extends bk<ContactInfo, ContactInfoBuilder> implements dh {
    public int type;
    public String phone = "";
    public String label = "";
    public String website = "";
    public String fax = "";
    public String email = "";
    public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
    private static volatile dp<ContactInfo> PARSER;

    private ContactInfo() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 maps to no operation; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        // Indices shift down by one: a(1, x) hits case 0 and returns byte 1 without any memo, and
        // a(7, x) returns the parser. Values of 8 or more, or negative values, throw
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ContactInfo();
            case 4:
                return new ContactInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the re-read inside the lock keeps two racing threads from each storing a
                // different parser.
                dp<ContactInfo> parser = PARSER;
                dp<ContactInfo> parser2 = parser;
                if (parser == null) {
                    synchronized (ContactInfo.class) {
                        dp<ContactInfo> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<ContactInfo> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser2 = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(ContactInfo.class, DEFAULT_INSTANCE);
    }
}
