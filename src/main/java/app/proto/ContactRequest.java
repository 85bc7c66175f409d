/*
 * Defines a message with a string query_, a FourFieldMessage details and an int pageSize_, plus
 * one shared DEFAULT_INSTANCE and a parser built on first request. The static block creates
 * DEFAULT_INSTANCE, then puts it in ag_2 under ContactRequest.class; ContactRequestBuilder seeds
 * itself with it. a() maps ids 1 to 7 to a byte 1, null, a du over DEFAULT_INSTANCE, a new
 * ContactRequest, a new builder, DEFAULT_INSTANCE, and the parser.
 */
package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactRequest extends bk<ContactRequest, ContactRequestBuilder> implements dh {
    private static volatile dp<ContactRequest> parser;
    public static final ContactRequest DEFAULT_INSTANCE;

    public String query_;
    public FourFieldMessage details;
    public int pageSize_;

    static {
    	DEFAULT_INSTANCE = new ContactRequest();
        ag_2.put(ContactRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * query_ starts empty rather than null; details stays null and pageSize_ 0.
     */
    private ContactRequest() {
        this.query_ = "";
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ContactRequest();
            case 4:
                return new ContactRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ContactRequest> currentParser = parser;
                if (currentParser == null) {
                    // Rechecking under the lock lets only one thread create parser.
                    synchronized (ContactRequest.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                        	ContactRequest contactRequest = DEFAULT_INSTANCE;
                            bm newParser = new bm(contactRequest);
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
