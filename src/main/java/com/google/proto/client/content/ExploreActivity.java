/*
 * Declares ExploreActivity, which holds a places field and answers numbered requests through a().
 * One DEFAULT_INSTANCE is built and registered during class initialization, and a PARSER is built
 * on first demand. ExploreActivityBuilder's constructor reads that instance, so class
 * initialization completes first.
 */
package com.google.proto.client.content;

public final class ExploreActivity extends com.google.ag.bk<ExploreActivity, ExploreActivityBuilder> implements com.google.ag.dh {
    public static final ExploreActivity DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExploreActivity> PARSER;
    /**
     * Every new instance starts out referring to the same static com.google.ag.dt.b through a raw
     * cast, and keeps it until the field is reassigned.
     */
    public com.google.ag.ce<Object> places = (com.google.ag.ce) com.google.ag.dt.b;

    private ExploreActivity() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException, because throw null throws one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; for example, request 7 lands on
        // case 6 and returns PARSER.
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
                result = new ExploreActivity();
                break;
            case 4:
                result = new ExploreActivityBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ExploreActivity.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ExploreActivity> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ExploreActivity instance = new ExploreActivity();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExploreActivity.class, instance);
    }
}
