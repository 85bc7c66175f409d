/*
 * Carries a boolean flagged, an int flags and a com.google.maps.proto.UserActionEvent field, which
 * start as false, 0 and null. The type also keeps one default object made at class initialization.
 * The a method answers request numbers 1 to 7 with a byte 1, null, a com.google.ag.du, a new
 * LogParams, a new LogParamsBuilder, DEFAULT_INSTANCE, or a PARSER created once, and throws for
 * other numbers.
 */
package com.google.au.logs.proto;

public final class LogParams extends com.google.ag.bk<LogParams, LogParamsBuilder> implements com.google.ag.dh {
    public static final LogParams DEFAULT_INSTANCE;
    /**
     * Null until request 7 first asks for it; volatile so the unlocked check sees a finished
     * object.
     */
    private static volatile com.google.ag.dp<LogParams> PARSER;
    public boolean flagged;
    public int flags;
    /**
     * Null on a new object; nothing here fills it.
     */
    public com.google.maps.proto.UserActionEvent userActionEvent;

    /**
     * Private, so instances come only from the static block and request 4.
     */
    private LogParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is rejected with a NullPointerException, since the thrown value is null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The offset maps request 1 to case 0, the byte 1, and request 9 to default; arg is
        // ignored.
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
                result = new LogParams();
                break;
            case 4:
                result = new LogParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The lock is entered only while PARSER is null, and the check inside it makes
                // sure just one object is stored.
                result = PARSER;
                if (result == null) {
                    synchronized (LogParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LogParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Catches numbers past 7 and negative ones.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The same object is DEFAULT_INSTANCE and the one put under LogParams.class.
        LogParams instance = new LogParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LogParams.class, instance);
    }
}
