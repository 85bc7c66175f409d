/*
 * Defines the RetrySettings message with four public fields, plus a default instance that is built
 * once when the class loads. The dispatcher a() answers request codes 1 to 7. Code 4 returns a
 * fresh RetrySettings, code 5 a fresh RetrySettingsBuilder, code 6 the default, and code 7 a
 * parser that is created on first use. Both the builder and the parser start from
 * DEFAULT_INSTANCE, so they rely on the static block.
 */
package com.google.au.proto;

public final class RetrySettings extends com.google.ag.bk<RetrySettings, RetrySettingsBuilder> implements com.google.ag.dh {
    public static final RetrySettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RetrySettings> PARSER;
    /**
     * These two booleans start false and the two ints below start at 0. The dispatcher never reads
     * or writes any of them.
     */
    public boolean enabled;
    public boolean loggingEnabled;
    public int retryLimit;
    public int wifiOnly;

    private RetrySettings() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is not a valid request, and throw null turns it into a NullPointerException.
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
                result = new RetrySettings();
                break;
            case 4:
                result = new RetrySettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation. After the first call, the volatile read returns
                // the stored parser without locking, and the recheck under the class lock prevents
                // a second parser from replacing the first.
                result = PARSER;
                if (result == null) {
                    synchronized (RetrySettings.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RetrySettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any code outside 1 to 7 ends here, including Integer.MIN_VALUE, whose minus-one
            // wraps to Integer.MAX_VALUE.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The default instance is built a single time here and registered in ag_2 under
        // RetrySettings.class.
        RetrySettings instance = new RetrySettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RetrySettings.class, instance);
    }
}
