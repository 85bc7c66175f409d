/*
 * Declares a message type with a bit field and a BoundsMessage reference named date, answering
 * runtime requests in a. Codes 1 to 7 return a marker byte, null, a du over the default, a new
 * DayReference, a new DayReferenceBuilder, the shared default, and the lazily made bm in PARSER.
 * The static block creates the default and records it in bk.ag_2.
 */
package com.google.maps.proto;

public final class DayReference extends com.google.ag.bk<DayReference, DayReferenceBuilder> implements com.google.ag.dh {
    public static final DayReference DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DayReference> PARSER;
    /**
     * These start as 0 and null, and neither is read in this class.
     */
    public int bitField0_;
    public com.google.maps.proto.BoundsMessage date;

    private DayReference() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 3 becomes case 2 and yields a du built on DEFAULT_INSTANCE, while
        // request 0 was already rejected above.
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
                result = new DayReference();
                break;
            case 4:
                result = new DayReferenceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // A second null check inside the lock makes sure only one thread builds and
                    // stores the bm.
                    synchronized (DayReference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DayReference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigning DEFAULT_INSTANCE first means the object in ag_2 is the same one builders start
        // from.
        DayReference instance = new DayReference();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DayReference.class, instance);
    }
}
