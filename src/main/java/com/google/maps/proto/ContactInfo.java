/*
 * Message with an int, a nested CoordinatePair, a second int and a string, answering the runtime
 * through the numbered entry point a(). Its request 3 table carries SemanticType's verifier, which
 * accepts only 0 to 2. The static initializer registers the default instance that the builder and
 * parser start from.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactInfo extends bk<ContactInfo, ContactInfoBuilder> implements dh {
    private static volatile dp<ContactInfo> PARSER;

    public static final ContactInfo DEFAULT_INSTANCE;

    public int version;

    public CoordinatePair timeWindow;

    public int priority;

    public String label;

    private ContactInfo() {
        // Only label is set; the ints stay 0 and timeWindow stays null.
        this.label = "";
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException, so request 0 fails before the switch.
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A new table is built on every request 3, but the verifier in it is one shared
                // instance.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", SemanticType.getVerifier(), "", ""});
            case 3:
                return new ContactInfo();
            case 4:
                return new ContactInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ContactInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactInfo.class) {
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

    static {
        // The default instance must exist before any ContactInfoBuilder is constructed, because
        // the builder's constructor reads DEFAULT_INSTANCE.
        ContactInfo contactInfo = new ContactInfo();
        DEFAULT_INSTANCE = contactInfo;
        bk.ag_2.put(ContactInfo.class, contactInfo);
    }
}
