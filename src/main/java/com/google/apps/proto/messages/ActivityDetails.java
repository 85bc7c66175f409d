/*
 * ActivityDetails holds an activity reference and a details collection, and answers numbered
 * requests through a(int, Object) with a constant flag, a descriptor, new instances, a new
 * ActivityDetailsBuilder, the default instance or a lazily made parser. The class's static block
 * creates the default instance and stores it in bk.ag_2 under ActivityDetails.class.
 */
package com.google.apps.proto.messages;

public final class ActivityDetails extends com.google.ag.bk<ActivityDetails, ActivityDetailsBuilder> implements com.google.ag.dh {
    public static final ActivityDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ActivityDetails> PARSER;
    public com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity;
    /**
     * Each new instance points at the one dt.b object through an unchecked cast, so all instances
     * share it until details is reassigned.
     */
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;

    private ActivityDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused by throw null, which raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Numbering is 1-based: a(5, x) is case 4 and returns a new ActivityDetailsBuilder, and
        // numbers past 7 hit default.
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
                result = new ActivityDetails();
                break;
            case 4:
                result = new ActivityDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock and the second read make sure at most one parser is created;
                    // the volatile field lets other threads see it without locking.
                    synchronized (ActivityDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ActivityDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization creates this instance before any builder constructor or parser
        // request can use DEFAULT_INSTANCE.
        ActivityDetails instance = new ActivityDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ActivityDetails.class, instance);
    }
}
