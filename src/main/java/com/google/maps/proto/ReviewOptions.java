/*
 * Declares ReviewOptions, a message with three boolean flags (enabled, includeDetails and
 * includeSummary) plus an int bitField0, all false or zero on new instances. Method a answers the
 * runtime's numbered requests. Class initialization creates DEFAULT_INSTANCE and registers it with
 * ag_2.put. Requests 5 and 7 build a ReviewOptionsBuilder and the cached parser from that same
 * instance.
 */
package com.google.maps.proto;

public final class ReviewOptions extends com.google.ag.bk<ReviewOptions, ReviewOptionsBuilder> implements com.google.ag.dh {
    public static final ReviewOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewOptions> PARSER;
    public int bitField0;
    public boolean enabled;
    public boolean includeDetails;
    public boolean includeSummary;

    private ReviewOptions() {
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
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ReviewOptions();
                break;
            case 4:
                result = new ReviewOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReviewOptions.class) {
                        // The second read of PARSER under the lock sees any parser another thread
                        // stored while this one waited, so at most one is ever assigned.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReviewOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReviewOptions instance = new ReviewOptions();
        DEFAULT_INSTANCE = instance;
        // Registration follows the assignment, so the registered object and DEFAULT_INSTANCE are
        // one object.
        com.google.ag.bk.ag_2.put(ReviewOptions.class, instance);
    }
}
