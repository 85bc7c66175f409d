/*
 * Defines Participant, a message with one String accountId. Its static block makes
 * DEFAULT_INSTANCE and registers it in com.google.ag.bk.ag_2 keyed by Participant.class. The
 * runtime hook a(int, Object) returns that instance, new Participant and ParticipantBuilder
 * objects, or the parser cached in PARSER.
 */
package com.google.maps.proto.shortlist;

public final class Participant extends com.google.ag.bk<Participant, ParticipantBuilder> implements com.google.ag.dh {
    public static final Participant DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Participant> PARSER;
    /**
     * Defaults to the empty string rather than null; Reaction holds an int accountId instead, so
     * the two are not interchangeable.
     */
    public String accountId = "";

    private Participant() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request is rejected with throw null, which raises NullPointerException before the
        // switch runs.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new Participant();
                break;
            case 4:
                result = new ParticipantBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Request 7 returns the cached parser, creating a com.google.ag.bm around
            // DEFAULT_INSTANCE on first use only.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Participant.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Participant> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Participant instance = new Participant();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Participant.class, instance);
    }
}
