/*
 * Holds three ints, action, flags and labelId, all 0 until set. Its a method answers codes 1 to 7,
 * and code 7 returns the parser, which is built once under the class lock. The class initializer
 * registers the default instance.
 */
package com.google.au.proto.ugc;

public final class ActionInfo extends com.google.ag.bk<ActionInfo, ActionInfoBuilder> implements com.google.ag.dh {
    public static final ActionInfo DEFAULT_INSTANCE;
    /**
     * Holds the parser once it is built; it is read first without locking.
     */
    private static volatile com.google.ag.dp<ActionInfo> PARSER;
    public int action;
    public int flags;
    public int labelId;

    private ActionInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 maps to no value and throws a NullPointerException through throw null.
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
                result = new ActionInfo();
                break;
            case 4:
                // Code 5 (case 4) makes a new ActionInfoBuilder.
                result = new ActionInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ActionInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ActionInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Example: code 9 gives case 8, which has no branch and ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ActionInfo instance = new ActionInfo();
        DEFAULT_INSTANCE = instance;
        // Stores the default in ag_2 under ActionInfo.class.
        com.google.ag.bk.ag_2.put(ActionInfo.class, instance);
    }
}
