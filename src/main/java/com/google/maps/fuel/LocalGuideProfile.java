/*
 * Holds the strings label and name, both starting empty, and answers numbered requests through a.
 * Every caller shares one DEFAULT_INSTANCE and one parser that is built on first demand.
 * LocalGuideProfileBuilder starts from that same DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LocalGuideProfile extends com.google.ag.bk<LocalGuideProfile, LocalGuideProfileBuilder> implements com.google.ag.dh {
    public static final LocalGuideProfile DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalGuideProfile> PARSER;
    public String label = "";
    public String name = "";

    private LocalGuideProfile() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null, and no path reads arg.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 maps to case 0 and request 7 to case 6, while anything above 7, or negative,
        // reaches default.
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
                result = new LocalGuideProfile();
                break;
            case 4:
                result = new LocalGuideProfileBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read skips the lock once PARSER is set. The second read, under the
                // class lock, keeps two racing threads from each creating a bm.
                result = PARSER;
                if (result == null) {
                    synchronized (LocalGuideProfile.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalGuideProfile> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalGuideProfile instance = new LocalGuideProfile();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalGuideProfile.class, instance);
    }
}
