/*
 * Defines a message type with a bit field, three text fields and a SurveyVeTypes reference. Its
 * dispatch method a gives the runtime the shared default instance, new instances, builders and one
 * lazily created parser.
 */
package com.google.au.proto.messages;

public final class HappinessSurvey extends com.google.ag.bk<HappinessSurvey, HappinessSurveyBuilder> implements com.google.ag.dh {
    public static final HappinessSurvey DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HappinessSurvey> PARSER;
    public int bitField0;
    /**
     * The three strings start as empty strings rather than null, while veTypes starts as null.
     */
    public String buttonText = "";
    public String description = "";
    public String title = "";
    public com.google.au.proto.messages.SurveyVeTypes veTypes;

    private HappinessSurvey() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends in a NullPointerException from throw null.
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
                // Request 3 builds a new du around DEFAULT_INSTANCE on every call, unlike the
                // cached parser.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new HappinessSurvey();
                break;
            case 4:
                result = new HappinessSurveyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (HappinessSurvey.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HappinessSurvey> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The instance is fully constructed before it is assigned and passed to bk.ag_2.put.
        HappinessSurvey instance = new HappinessSurvey();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HappinessSurvey.class, instance);
    }
}
