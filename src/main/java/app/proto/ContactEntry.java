/*
 * Defines a message with int type_ and status_, an Object value, one shared DEFAULT_INSTANCE and a
 * parser built on first request. The static block creates DEFAULT_INSTANCE, then puts it in ag_2
 * under ContactEntry.class, and ContactEntryBuilder seeds itself with that same object. a() maps
 * ids 1 to 7 to a byte 1, null, a du over DEFAULT_INSTANCE naming ContactType and PersonName, a
 * new ContactEntry, a new builder, DEFAULT_INSTANCE, and the parser.
 */
package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactEntry extends bk<ContactEntry, ContactEntryBuilder> implements dh {
    private static volatile dp<ContactEntry> parser;
    public static final ContactEntry DEFAULT_INSTANCE;

    public int type_;
    public int status_;
    public Object value;

    static {
    	DEFAULT_INSTANCE = new ContactEntry();
        ag_2.put(ContactEntry.class, DEFAULT_INSTANCE);
    }

    private ContactEntry() {
        this.status_ = 0;
    }

    // Dispatches the generated-message operations by their 1-based method id.
    @Override
    protected final Object a(int methodId, Object argument) {
        // Id 0 throws NullPointerException through throw null; ids below 0 or above 7 reach the
        // default and throw UnsupportedOperationException.
        if (methodId == 0) {
            throw null;
        }
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContactType.class, PersonName.class});
            case 3:
                return new ContactEntry();
            case 4:
                return new ContactEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ContactEntry> currentParser = parser;
                if (currentParser == null) {
                    // The volatile read skips the lock once parser is set; the second read under
                    // the class lock lets only one thread create it.
                    synchronized (ContactEntry.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                        	ContactEntry contactEntry = DEFAULT_INSTANCE;
                            bm newParser = new bm(contactEntry);
                            currentParser = newParser;
                            parser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
