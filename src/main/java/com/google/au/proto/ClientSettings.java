/*
 * Carries many public mutable fields: ints, longs, booleans, a ce list and two object references.
 * Its a() method answers runtime requests with a marker byte, new ClientSettings or
 * ClientSettingsBuilder objects, the shared default, or a lazily built parser. The static block
 * creates and registers the default before any request runs, and that default starts with every
 * field at its initial value.
 */
package com.google.au.proto;

public final class ClientSettings extends com.google.ag.bk<ClientSettings, ClientSettingsBuilder> implements com.google.ag.dh {
    public static final ClientSettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientSettings> PARSER;
    /**
     * Each new instance starts with whatever com.google.ag.dt.b holds, cast to ce. Assigning
     * another list changes only this instance.
     */
    public com.google.ag.ce<Object> attempts = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Object fields like this one and networkConfig start null, so readers must check them before
     * dereferencing.
     */
    public com.google.au.proto.BackoffSettings backoffSettings;
    /**
     * Numeric fields start at 0 and boolean fields at false on every new instance,
     * DEFAULT_INSTANCE included.
     */
    public int burst;
    public boolean cellularUploadAllowed;
    public int chunkSize;
    public boolean compressionEnabled;
    public long delayMillis;
    public int dismissThrottleCount;
    public long dismissThrottleDays;
    public int errorLimit;
    public long eventExpiryMinutes;
    public int feedbackNotificationPercent;
    public int jitter;
    public int levelCount;
    public boolean locationAccuracyNotificationEnabled;
    public boolean lowLikelihoodSamplingEnabled;
    public int maxBytes;
    public int maxSampledLikelihood;
    public int minPlaceLikelihood;
    public int minSampledLikelihood;
    public com.google.au.proto.MetricValue networkConfig;
    public int notificationColor;
    public int pageSize;
    public long pollSeconds;
    public int sampleAll;
    public int samplingRatePerMille;
    public boolean satisfactionNotificationEnabled;
    public int satisfactionNotificationPercent;
    public int schemaVersion;
    public int schematicMapChannel;
    public long schematicMapTimeoutSeconds;
    public int selectedVersion;
    public boolean sleepSeconds;
    public boolean swapFeedbackButtons;
    public boolean usePersonalPlaces;

    private ClientSettings() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers drop by one here. For example, request 5 maps to case 4 and returns a
        // new ClientSettingsBuilder.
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
                result = new ClientSettings();
                break;
            case 4:
                result = new ClientSettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first request 7 builds the parser under the class lock, and later calls
                // return the cached PARSER without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (ClientSettings.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientSettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ClientSettings instance = new ClientSettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientSettings.class, instance);
    }
}
