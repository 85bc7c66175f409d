/*
 * Holds edit and position references and serves a() requests with new Suggestion and
 * SuggestionBuilder objects, the shared DEFAULT_INSTANCE, a du wrapping it, and a bm created once
 * and kept in PARSER. The static block sets DEFAULT_INSTANCE and registers it in ag_2 under
 * Suggestion.class.
 */
package com.google.diagnostics.report.proto.model;

public final class Suggestion extends com.google.ag.bk<Suggestion, SuggestionBuilder> implements com.google.ag.dh {
    public static final Suggestion DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Suggestion> PARSER;
    /**
     * Both references start null, on DEFAULT_INSTANCE too. Any write to them there would be
     * visible to every caller of case 5.
     */
    public com.google.diagnostics.report.Edit edit;
    public com.google.diagnostics.report.Position position;

    private Suggestion() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException from throwing null, so it never reaches the
            // switch.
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
                result = new Suggestion();
                break;
            case 4:
                result = new SuggestionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // After the first successful creation, callers skip the lock and return PARSER
                // directly.
                result = PARSER;
                if (result == null) {
                    synchronized (Suggestion.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Suggestion> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Suggestion instance = new Suggestion();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Suggestion.class, instance);
    }
}
