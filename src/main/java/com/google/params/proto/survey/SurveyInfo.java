/*
 * Holds a survey's triggerId, an empty string by default, and triggerType, an int that starts at
 * 0. The runtime reaches everything else through a(), which maps request numbers to a blank
 * instance, a builder, the shared default or a lazily built parser. The static block creates that
 * default once and registers it under SurveyInfo.class in bk.ag_2.
 */
package com.google.params.proto.survey;

public final class SurveyInfo extends com.google.ag.bk<SurveyInfo, SurveyInfoBuilder> implements com.google.ag.dh {
    public static final SurveyInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SurveyInfo> PARSER;
    public String triggerId = "";
    public int triggerType;

    private SurveyInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // After the shift, request 4 selects case 3 and returns a new SurveyInfo; numbers past 7
        // fall to the default and throw.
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
                result = new SurveyInfo();
                break;
            case 4:
                result = new SurveyInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking under the class lock keeps two racing threads from each storing
                    // its own parser.
                    synchronized (SurveyInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SurveyInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SurveyInfo instance = new SurveyInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SurveyInfo.class, instance);
    }
}
