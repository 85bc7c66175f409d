/*
 * ContactList holds a public int count, a list of ContactMessage items and a private byte flag,
 * and a answers calls numbered from 1. Method 1 reads the flag, 2 sets it by whether extra is
 * null, and 3 builds a du that names ContactMessage. Methods 4 to 6 return a new instance, a new
 * ContactListBuilder or the shared default, and 7 returns a parser that is created once under a
 * class lock.
 */
package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ContactList extends bk<ContactList, ContactListBuilder> implements dh {
    public int count;
    public ce<ContactMessage> items;
    private byte initialized;

    private ContactList() {
        // Every new instance, DEFAULT_INSTANCE included, starts with items set to the same dt.b
        // value.
        this.items = (ce<ContactMessage>) (ce) dt.b;
        // 2 is a starting value that case 1 never writes, because case 1 stores only 0 or 1.
        this.initialized = 2;
    }

    @Override
    protected final Object a(int method, Object extra) {
        int initialized = 0;
        switch (method - 1) {
            case 0: {
                return this.initialized;

            }
            case 1: {
                if (extra != null) {
                    // A non-null extra stores 1 and a null extra stores 0; the local starts at 0
                    // so that the null case needs no branch.
                    initialized = 1;
                }
                this.initialized = (byte) initialized;
                return null;
            }

            case 2: {
                return new du(ContactList.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", ContactMessage.class
                });
            }

            case 3: {
                return new ContactList();
            }

            case 4: {
                return new ContactListBuilder();
            }

            case 5: {
                return ContactList.DEFAULT_INSTANCE;
            }

            case 6: {
                dp<ContactList> parser;
                if ((parser = ContactList.PARSER) == null) {
                    synchronized (ContactList.class) {
                        if ((parser = ContactList.PARSER) == null) {
                            final bm parser2 = new bm<ContactList>(ContactList.DEFAULT_INSTANCE);
                            ContactList.PARSER = (dp<ContactList>) parser2;
                            parser = (dp<ContactList>) parser2;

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

    static {
        DEFAULT_INSTANCE = new ContactList();
        bk.ag_2.put(ContactList.class, ContactList.DEFAULT_INSTANCE);
    }

    private static volatile dp<ContactList> PARSER;
    public static final ContactList DEFAULT_INSTANCE;

}
