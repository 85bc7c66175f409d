/*
 * Message type for a contact with a nickname, an identifier, an Owner, an int type and two lists:
 * emails holding ContactEntry and phones holding Email. Its a method serves the default instance,
 * new instances and builders, a field table, and a parser made once on demand.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Contact extends com.google.ag.bk<Contact, ContactBuilder> implements dh {
    public static final Contact DEFAULT_INSTANCE;
    private static volatile dp<Contact> PARSER;
    public String nickname;
    public com.google.ag.ce<ContactEntry> emails;
    public com.google.ag.ce<Email> phones;
    public String identifier;
    public Owner owner;
    public int type;

    static {
        com.google.ag.bk.ag_2.put(Contact.class, DEFAULT_INSTANCE = new Contact());
    }

    private Contact() {
        this.nickname = "";
        // Both lists begin as the shared dt.b value cast to their element type, so neither is null
        // on a fresh instance.
        this.emails = (com.google.ag.ce<ContactEntry>) (com.google.ag.ce) dt.b;
        this.phones = (com.google.ag.ce<Email>) (com.google.ag.ce) dt.b;
        this.identifier = "";
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        switch (n-1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The table lists ContactEntry.class and Email.class, the element types of emails
                // and phones.
                return new du(Contact.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ContactEntry.class, "", Email.class, "", "" });
            }
            case 3: {
                return new Contact();
            }
            case 4: {
                return new ContactBuilder();
            }
            case 5: {
                return Contact.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Contact> parser;
                // The volatile PARSER is read first without locking. Only when it is null does the
                // code lock Contact.class and check again, so two racing threads still make just
                // one parser.
                if ((parser = Contact.PARSER) == null) {
                    synchronized (Contact.class) {
                        parser = Contact.PARSER;
                        if (parser == null) {
                            parser = (Contact.PARSER = new com.google.ag.bm<>(Contact.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
