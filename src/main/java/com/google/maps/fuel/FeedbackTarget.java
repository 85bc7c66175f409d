/*
 * Has no instance fields of its own; its default instance is created once in the static block and
 * passed with its class to com.google.ag.bk.ag_2.put. Method a serves numbered requests. It
 * returns new instances, FeedbackTargetBuilder objects, the default instance, a com.google.ag.du
 * descriptor, or the PARSER object made on first demand.
 */
package com.google.maps.fuel;

public final class FeedbackTarget extends com.google.ag.bk<FeedbackTarget, FeedbackTargetBuilder> implements com.google.ag.dh {
    public static final FeedbackTarget DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeedbackTarget> PARSER;

    private FeedbackTarget() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are 1-based: request 6 becomes case 5 and returns DEFAULT_INSTANCE, while
        // request 0 was already rejected above.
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
                result = new FeedbackTarget();
                break;
            case 4:
                result = new FeedbackTargetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FeedbackTarget.class) {
                        // Checked again under the lock because another thread may have stored
                        // PARSER between the outer check and taking the lock.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeedbackTarget> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeedbackTarget instance = new FeedbackTarget();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeedbackTarget.class, instance);
    }
}
