/*
 * Message type grouping a taskId_ string, the ints category_, reason_, vote_ and bitField0_, and
 * three nested messages: a TaskInteraction, a SelectedOption and a ModerationSettings. Class
 * loading builds DEFAULT_INSTANCE and registers it through com.google.ag.bk.ag_2.put keyed by
 * ModerationResult.class. The a() dispatcher hands out new messages and ModerationResultBuilder
 * objects, the default instance, and one parser that it creates lazily.
 */
package com.google.maps.proto;

public final class ModerationResult extends com.google.ag.bk<ModerationResult, ModerationResultBuilder> implements com.google.ag.dh {
    public static final ModerationResult DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ModerationResult> PARSER;
    public int bitField0_;
    public int category_;
    /**
     * The three nested message fields start as null, unlike taskId_, so code that reads them has
     * to check for null before use.
     */
    public com.google.maps.proto.TaskInteraction interaction_;
    public int reason_;
    public com.google.maps.proto.SelectedOption selectedOption_;
    public com.google.maps.proto.ModerationSettings settings_;
    public String taskId_ = "";
    public int vote_;

    private ModerationResult() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 becomes case 4 and returns a new ModerationResultBuilder; request 6
        // becomes case 5 and returns DEFAULT_INSTANCE.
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
                result = new ModerationResult();
                break;
            case 4:
                result = new ModerationResultBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object lets only one thread at a time create the
                    // parser.
                    synchronized (ModerationResult.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ModerationResult> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ModerationResult instance = new ModerationResult();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ModerationResult.class, instance);
    }
}
