/*
 * Defines a message holding a ce list of ContactEntry, an int total_ and a string nextPageToken_,
 * with one shared DEFAULT_INSTANCE and a parser built on first request. The static block creates
 * DEFAULT_INSTANCE before putting it in ag_2 under ContactListResponse.class, and
 * ContactListResponseBuilder seeds itself with it. a() maps ids 1 to 7 to a byte 1, null, a du
 * over DEFAULT_INSTANCE naming ContactEntry, a new message, a new builder, DEFAULT_INSTANCE, and
 * the parser.
 */
package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ContactListResponse extends bk<ContactListResponse, ContactListResponseBuilder> implements dh {
    private static volatile dp<ContactListResponse> parser;
    public static final ContactListResponse DEFAULT_INSTANCE;
    public ce<ContactEntry> contacts;
    public int total_;
    public String nextPageToken_;

    static { 
        DEFAULT_INSTANCE = new ContactListResponse();
        ag_2.put(ContactListResponse.class, DEFAULT_INSTANCE);
    }

    private ContactListResponse() {
        // contacts starts as the shared dt.b value; the detour through raw ce lets the unchecked
        // cast to ce<ContactEntry> compile.
        this.contacts = (ce<ContactEntry>) (ce) dt.b;
        this.nextPageToken_ = "";
    }

    // Dispatches the generated-message operations by their 1-based method id.
    @Override
    protected final Object a(int methodId, Object argument) {
        // Id 0 throws NullPointerException via throw null; ids outside 1 to 7 throw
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ContactEntry.class, ""});
            case 3:
                return new ContactListResponse();
            case 4:
                return new ContactListResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ContactListResponse> currentParser = parser;
                if (currentParser == null) {
                    // Rechecked under the class lock so only one thread builds parser.
                    synchronized (ContactListResponse.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                        	ContactListResponse contactListResponse = DEFAULT_INSTANCE;
                            bm newParser = new bm(contactListResponse);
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
