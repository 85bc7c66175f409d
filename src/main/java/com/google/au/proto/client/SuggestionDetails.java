/*
 * Carries one record's values in public fields: account, photo and task-set objects, id, title and
 * url strings, and two ints. Its a() override answers numbered requests. Depending on the number,
 * it returns a fresh instance, a new SuggestionDetailsBuilder, the shared DEFAULT_INSTANCE or a bm
 * object built on first use and then kept in PARSER. The static block creates DEFAULT_INSTANCE and
 * registers it in bk.ag_2 under this class.
 */
package com.google.au.proto.client;

public final class SuggestionDetails extends com.google.ag.bk<SuggestionDetails, SuggestionDetailsBuilder> implements com.google.ag.dh {
    public static final SuggestionDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SuggestionDetails> PARSER;
    public com.google.au.proto.AccountInfo accountInfo;
    public int bitField0;
    public String contributionId = "";
    public com.google.au.proto.ItemList4 photoEntry;
    public String questionId = "";
    /**
     * Each new instance starts out pointing at the one shared static dt.b object, not an object of
     * its own.
     */
    public com.google.ag.ce<Object> rankingComponents = (com.google.ag.ce) com.google.ag.dt.b;
    public int summary;
    public com.google.au.proto.client.TaskSet taskSet;
    public String title = "";
    public String url = "";

    private SuggestionDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends in a NullPointerException, since throwing null raises one.
            throw null;
        }
        Object result;
        // Shifting by one maps requests 1 to 7 onto cases 0 to 6; for example, 7 reaches case 6,
        // the PARSER branch.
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
                result = new SuggestionDetails();
                break;
            case 4:
                result = new SuggestionDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second null check under the class lock stops a thread that waited here
                    // from building a second bm object.
                    synchronized (SuggestionDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SuggestionDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SuggestionDetails instance = new SuggestionDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SuggestionDetails.class, instance);
    }
}
