/*
 * Message class with a members field and a participants map, whose single default instance is
 * reachable under two static names. Its a(int, Object) answers each request number with the byte
 * 1, null, a du built on the default instance, a fresh ContactType, a fresh ContactTypeBuilder,
 * the default instance, or a lazily created parser shared through PARSER. The static block sets
 * both default fields before registering the instance, and ContactTypeBuilder reads
 * DEFAULT_INSTANCE, so class loading must finish before any builder is made.
 */
package app.proto;

public final class ContactType extends com.google.ag.bk<ContactType, ContactTypeBuilder> implements com.google.ag.dh {
    public static final ContactType DEFAULT_INSTANCE;
    /**
     * Alias of DEFAULT_INSTANCE; the static block sets both to the same object.
     */
    public static final ContactType defaultInstance;
    /**
     * Volatile so the parser published under the lock is seen fully built by threads reading it
     * without the lock.
     */
    private static volatile com.google.ag.dp<ContactType> PARSER;
    /**
     * Each new ContactType starts with members pointing at the static dt.b value rather than at an
     * object of its own.
     */
    public com.google.ag.ce<Object> members = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts null; no code in this class creates the map.
     */
    public java.util.Map<String,com.google.maps.protos.shortlist.PlanParticipant> participants;

    private ContactType() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A request number of 0 fails at once with a NullPointerException from throw null.
            throw null;
        }
        Object result;
        // Request 4 becomes case 3 and returns a new ContactType; request 6 becomes case 5 and
        // returns the default instance; anything above 7 or below 1 throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ContactType();
                break;
            case 4:
                result = new ContactTypeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checks PARSER once without locking and again under the class lock, so only the
                // first caller builds the parser and later callers reuse it.
                result = PARSER;
                if (result == null) {
                    synchronized (ContactType.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContactType> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ContactType instance = new ContactType();
        DEFAULT_INSTANCE = instance;
        // Both default fields are set before the put, so any code reached by the registration sees
        // them assigned.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ContactType.class, instance);
    }
}
