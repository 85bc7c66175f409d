/*
 * Keeps one String field, name, and answers the message runtime through a, which maps request
 * numbers 1 to 7 to results and rejects the rest. DEFAULT_INSTANCE is built and registered during
 * class initialization; requests 6 and 7 hand back shared objects while requests 3 to 5 make new
 * ones.
 */
package com.google.history.proto;

public final class ActivityTypeDetails extends com.google.ag.bk<ActivityTypeDetails, ActivityTypeDetailsBuilder> implements com.google.ag.dh {
    public static final ActivityTypeDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ActivityTypeDetails> PARSER;
    /**
     * Starts as an empty string rather than null.
     */
    public String name = "";

    private ActivityTypeDetails() {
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
                // Request 1 gets the boxed byte 1 whatever arg holds.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ActivityTypeDetails();
                break;
            case 4:
                result = new ActivityTypeDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ActivityTypeDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ActivityTypeDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Example: request 9 gives 8 after the shift, matching no case.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ActivityTypeDetails instance = new ActivityTypeDetails();
        DEFAULT_INSTANCE = instance;
        // Put under ActivityTypeDetails.class only after DEFAULT_INSTANCE holds it, so both refer
        // to one object.
        com.google.ag.bk.ag_2.put(ActivityTypeDetails.class, instance);
    }
}
