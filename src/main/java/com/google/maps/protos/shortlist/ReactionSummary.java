/*
 * Defines a message type holding a public list of Reaction messages, exposed to the message
 * runtime through a numbered dispatch that returns fixed values, new messages, new builders, the
 * shared default instance or a lazily made parser. The default instance and parser are static and
 * shared by every caller.
 */
package com.google.maps.protos.shortlist;

public final class ReactionSummary extends com.google.ag.bk<ReactionSummary, ReactionSummaryBuilder> implements com.google.ag.dh {
    public static final ReactionSummary DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReactionSummary> PARSER;
    /**
     * Each new instance starts pointing at one static object from another class, cast to a list of
     * Reaction, so they all begin with the very same object.
     */
    public com.google.ag.ce<com.google.maps.protos.shortlist.Reaction> reactions = (com.google.ag.ce) com.google.ag.dt.b;

    private ReactionSummary() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new ReactionSummary();
                break;
            case 4:
                result = new ReactionSummaryBuilder();
                break;
            case 5:
                // Request 6 returns the one shared default instance itself, not a new message.
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReactionSummary.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReactionSummary> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached by any request above 7 or below 0, after the shift by one.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ReactionSummary instance = new ReactionSummary();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReactionSummary.class, instance);
    }
}
