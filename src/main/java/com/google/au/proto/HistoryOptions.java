/*
 * Message holding a set of public option fields (two strings, several ints, several booleans),
 * with a shared default instance reachable under two static names. Its a() method hands out a
 * fresh HistoryOptions, a fresh HistoryOptionsBuilder, the default, or a lazily built parser.
 */
package com.google.au.proto;

public final class HistoryOptions extends com.google.ag.bk<HistoryOptions, HistoryOptionsBuilder> implements com.google.ag.dh {
    public static final HistoryOptions DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE; the static block assigns both from one instance, so either
     * name reads the same fields.
     */
    public static final HistoryOptions defaultInstance;
    private static volatile com.google.ag.dp<HistoryOptions> PARSER;
    /**
     * Both string fields start non-null on a new instance, the ints at 0 and the booleans at
     * false; all are public and writable, and writing them on the shared default changes what
     * every holder of it sees.
     */
    public String bannerUrl = "";
    public int bitField0;
    public int bitField0_;
    public int disableContactInfoMenuItem;
    public boolean disableIntervalReporting;
    public int disableReporting;
    public int disabled;
    public int driveOnly;
    public int flags;
    public boolean reverseRoute;
    public boolean sharingDisabled;
    public boolean showDistance;
    public boolean showTime;
    public boolean smsPriceWarningDisabled;
    public String url = "";

    private HistoryOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // 0 ends in NullPointerException because throw null does; 1 to 7 map to cases 0 to 6, and
        // any other value is unsupported.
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
                result = new HistoryOptions();
                break;
            case 4:
                result = new HistoryOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The class lock is taken only while PARSER is null; re-reading inside it makes
                // sure one parser is built and shared.
                if (result == null) {
                    synchronized (HistoryOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HistoryOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HistoryOptions instance = new HistoryOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(HistoryOptions.class, instance);
    }
}
