/*
 * Carries a PromptContent, a PromptTiming and an int urgency; a answers numbered runtime requests
 * with fixed values, fresh prompts or builders, the shared DEFAULT_INSTANCE, or one lazily created
 * parser.
 */
package com.google.maps.routing.proto;

public final class TrafficReportPrompt extends com.google.ag.bk<TrafficReportPrompt, TrafficReportPromptBuilder> implements com.google.ag.dh {
    public static final TrafficReportPrompt DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrafficReportPrompt> PARSER;
    /**
     * content and timing start null on a new instance, and urgency starts at 0.
     */
    public com.google.maps.routing.proto.PromptContent content;
    public com.google.maps.routing.proto.PromptTiming timing;
    public int urgency;

    private TrafficReportPrompt() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is turned away before the switch; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps request 1 to case 0, which returns the boxed byte 1; request 2
        // returns null; request 9 falls to default and throws UnsupportedOperationException.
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
                result = new TrafficReportPrompt();
                break;
            case 4:
                result = new TrafficReportPromptBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock is on the class object, and the second PARSER read inside it stops
                    // a second bm from replacing the first.
                    synchronized (TrafficReportPrompt.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficReportPrompt> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TrafficReportPrompt instance = new TrafficReportPrompt();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrafficReportPrompt.class, instance);
    }
}
