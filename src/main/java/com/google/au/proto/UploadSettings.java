/*
 * Keeps one shared UploadSettings, made and registered in the static block, and answers numbered
 * requests in a(): a byte 1, null, a com.google.ag.du built from the default, a new
 * UploadSettings, a new UploadSettingsBuilder, the default itself, or a com.google.ag.bm created
 * once and cached in PARSER. Each instance carries six public fields: three booleans, two longs
 * and a MetricValue reference. The private constructor keeps creation in this class, and arg is
 * never read.
 */
package com.google.au.proto;

public final class UploadSettings extends com.google.ag.bk<UploadSettings, UploadSettingsBuilder> implements com.google.ag.dh {
    public static final UploadSettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UploadSettings> PARSER;
    /**
     * The constructor sets nothing, so the booleans start false and the longs 0 in every instance,
     * the shared default included.
     */
    public boolean debugMode;
    public boolean enabled;
    public long idleSeconds;
    /**
     * Starts null in each instance, the default included, so reading its members needs a null
     * check.
     */
    public com.google.au.proto.MetricValue networkConfig;
    public boolean requiresCharging;
    public long timeoutMillis;

    private UploadSettings() {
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
                result = new UploadSettings();
                break;
            case 4:
                result = new UploadSettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UploadSettings.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UploadSettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UploadSettings instance = new UploadSettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UploadSettings.class, instance);
    }
}
