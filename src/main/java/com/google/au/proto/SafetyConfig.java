/*
 * Defines the SafetyConfig message with two public fields, a list-typed options field and a
 * boolean, plus a default instance built at class load. The dispatcher a() maps request codes 1 to
 * 7 to results. Code 4 returns a new SafetyConfig, code 5 a new SafetyConfigBuilder, code 6 the
 * default, and code 7 a parser created once from it. The builder and parser depend on the static
 * block having set DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SafetyConfig extends com.google.ag.bk<SafetyConfig, SafetyConfigBuilder> implements com.google.ag.dh {
    public static final SafetyConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SafetyConfig> PARSER;
    /**
     * Every new instance, including the default, starts out pointing at the same dt.b object. The
     * raw cast to ce is unchecked at run time.
     */
    public com.google.ag.ce<Object> options = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean sheetCollapseEnabled;

    private SafetyConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is rejected at once, because throw null raises a NullPointerException.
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
                result = new SafetyConfig();
                break;
            case 4:
                result = new SafetyConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation on the class lock. The volatile read makes a stored
                // parser visible without locking, and the recheck keeps a second parser from being
                // built.
                result = PARSER;
                if (result == null) {
                    synchronized (SafetyConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SafetyConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Codes below 1 or above 7 reach this branch, including Integer.MIN_VALUE after its
            // minus-one wraps to Integer.MAX_VALUE.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Builds the single default instance, whose options field already holds dt.b, and
        // registers it in ag_2 under SafetyConfig.class.
        SafetyConfig instance = new SafetyConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SafetyConfig.class, instance);
    }
}
