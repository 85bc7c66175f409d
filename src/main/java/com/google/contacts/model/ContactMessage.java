/*
 * ContactMessage holds a payloadCase int, an untyped payload object and a byte flag, and a answers
 * numbered calls. Method 1 returns the flag, and method 2 sets it to 1 or 0 by whether extra is
 * non-null. Method 3 builds a du whose array lists MarkerMessage, EntryMessage, BlankMessage and
 * TagMessage in that order. Methods 4 to 6 give a new instance, a new ContactMessageBuilder or the
 * default, and method 7 gives the lazily made parser.
 */
package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactMessage extends bk<ContactMessage, ContactMessageBuilder> implements dh {
    public int payloadCase;
    public Object payload;
    private byte initialized;

    private ContactMessage() {
        // A new instance starts with payloadCase 0 and with payload null, the field default.
        this.payloadCase = 0;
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
                    initialized = 1;
                }
                this.initialized = (byte) initialized;
                return null;
            }

            case 2: {
                return new du(ContactMessage.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", MarkerMessage.class, EntryMessage.class, BlankMessage.class, TagMessage.class
                });
            }

            case 3: {
                return new ContactMessage();
            }

            case 4: {
                return new ContactMessageBuilder();
            }

            case 5: {
                return ContactMessage.DEFAULT_INSTANCE;
            }

            case 6: {
                dp<ContactMessage> parser;
                // PARSER is volatile and is checked again under the class lock, so concurrent
                // first calls build a single bm and every later call takes the unlocked path.
                if ((parser = ContactMessage.PARSER) == null) {
                    synchronized (ContactMessage.class) {
                        if ((parser = ContactMessage.PARSER) == null) {
                            final bm parser2 = new bm<ContactMessage>(ContactMessage.DEFAULT_INSTANCE);
                            ContactMessage.PARSER = (dp<ContactMessage>) parser2;
                            parser = (dp<ContactMessage>) parser2;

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
        DEFAULT_INSTANCE = new ContactMessage();
        bk.ag_2.put(ContactMessage.class, ContactMessage.DEFAULT_INSTANCE);
    }

    private static volatile dp<ContactMessage> PARSER;
    public static final ContactMessage DEFAULT_INSTANCE;

}
