/*
 * Holds an int bitField0 and a nested ResourceRecord in score, which stays null until set. a()
 * answers numbered runtime requests with new instances, builders, the shared default or one lazily
 * made parser. The static block creates the default and registers it under ScoreSummary.class in
 * bk.ag_2.
 */
package com.google.people.sync.api.scoring.proto;

public final class ScoreSummary extends com.google.ag.bk<ScoreSummary, ScoreSummaryBuilder> implements com.google.ag.dh {
    public static final ScoreSummary DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ScoreSummary> PARSER;
    public int bitField0;
    public com.google.config.schema.ResourceRecord score;

    private ScoreSummary() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 4 becomes case 3 and returns a blank ScoreSummary; values past 7 reach the
        // default and throw.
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
                result = new ScoreSummary();
                break;
            case 4:
                result = new ScoreSummaryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ScoreSummary.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is built around DEFAULT_INSTANCE and published through
                            // the volatile PARSER field.
                            com.google.ag.bm<ScoreSummary> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ScoreSummary instance = new ScoreSummary();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ScoreSummary.class, instance);
    }
}
