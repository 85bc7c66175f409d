/*
 * Defines a message with a ContactEntry contact and a FourFieldMessage details, plus one shared
 * DEFAULT_INSTANCE and a parser built on first request. The static block creates DEFAULT_INSTANCE,
 * then puts it in ag_2 under ContactLookup.class, and ContactLookupBuilder seeds itself with it.
 * a() maps ids 1 to 7 to a byte 1, null, a du over DEFAULT_INSTANCE, a new ContactLookup, a new
 * builder, DEFAULT_INSTANCE, and the parser.
 */
package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactLookup extends bk<ContactLookup, ContactLookupBuilder> implements dh {
    private static volatile dp<ContactLookup> parser;
    public static final ContactLookup DEFAULT_INSTANCE;
    public ContactEntry contact;
    public FourFieldMessage details;

    static {
        DEFAULT_INSTANCE = new ContactLookup();
        ag_2.put(ContactLookup.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so contact and details start as null.
     */
    private ContactLookup() {
    }

    // Dispatches the generated-message operations by their 1-based method id.
    @Override
    protected final Object a(int methodId, Object argument) {
        // Id 0 throws NullPointerException through throw null; any id outside 1 to 7 throws
        // UnsupportedOperationException.
        if (methodId == 0) {
            throw null;
        }
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ContactLookup();
            case 4:
                return new ContactLookupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ContactLookup> currentParser = parser;
                if (currentParser == null) {
                    // Second read under the class lock, so at most one thread creates parser.
                    synchronized (ContactLookup.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                        	ContactLookup contactLookup = DEFAULT_INSTANCE;
                            bm newParser = new bm(contactLookup);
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
