/*
 * Defines a message with string fields familyName_ and givenName_, plus one shared
 * DEFAULT_INSTANCE and a parser built on first request. The static block creates DEFAULT_INSTANCE,
 * then puts it in ag_2 under PersonName.class, and PersonNameBuilder seeds itself with it. a()
 * maps ids 1 to 7 to a byte 1, null, a du over DEFAULT_INSTANCE, a new PersonName, a new builder,
 * DEFAULT_INSTANCE, and the parser.
 */
package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PersonName extends bk<PersonName, PersonNameBuilder> implements dh {
    private static volatile dp<PersonName> parser;
    public static final PersonName DEFAULT_INSTANCE;
    
    public String familyName_;
    public String givenName_;

    static {
        DEFAULT_INSTANCE = new PersonName();
        ag_2.put(PersonName.class, DEFAULT_INSTANCE);
    }

    /**
     * Both names start as empty strings rather than null.
     */
    private PersonName() {
        this.familyName_ = "";
        this.givenName_ = "";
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PersonName();
            case 4:
                return new PersonNameBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PersonName> currentParser = parser;
                if (currentParser == null) {
                    // The recheck under the class lock means only one thread creates parser.
                    synchronized (PersonName.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                        	PersonName personName = DEFAULT_INSTANCE;
                            bm newParser = new bm(personName);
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
