/*
 * Models a message with an int flags word and email and phone strings, answering dispatch requests
 * through a. One default instance is made at class load and put into bk.ag_2 keyed by its class.
 * The parser is built lazily and then cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Contact extends bk<Contact, ContactBuilder> implements dh {
    
    public static final Contact DEFAULT_INSTANCE;
    private static volatile dp<Contact> PARSER;
    public int flags;
    public String email;
    public String phone;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 has no case, so throw null raises a NullPointerException.
        if (ordinal == 0) {
            throw null;
        }
        // Labels are the ordinal minus one, so ordinal 7 reaches case 6 and ordinal 1 reaches case
        // 0. Negative or larger ordinals hit default.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Contact();
            }
            case 2: {
                return new du(Contact.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return new ContactBuilder();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Contact.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Contact> parser = Contact.PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two racing threads from each
                    // building a bm, and the volatile field publishes the result.
                    synchronized (Contact.class) {
                        parser = Contact.PARSER;
                        if (parser == null) {
                            parser = (Contact.PARSER = new bm<Contact>(Contact.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Contact();
        bk.ag_2.put(Contact.class, DEFAULT_INSTANCE);
    }
    
    private Contact() {
        // The strings start non-null, so the default instance and each new Contact carry no null
        // text.
        this.email = "";
        this.phone = "";
    }
}
