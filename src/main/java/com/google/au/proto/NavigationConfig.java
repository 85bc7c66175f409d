/*
 * Holds many int, long, float and boolean fields plus nested SettingsMessage, RetryPolicy and
 * ThrottleConfig messages, and answers a(int, Object) by number. Its constructor gives fourteen
 * numeric fields nonzero defaults, sets experiments and featureFlags from dt.b and bs.b, and
 * leaves everything else at Java's zero, false or null. It keeps no initialization byte: a(1, ...)
 * always yields 1 and a(2, ...) does nothing. The array built for a(3, ...) gives du the ModeEnum,
 * KindEnum and PriorityMode verifiers and the CountMessage class at fixed positions.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class NavigationConfig extends bk<NavigationConfig, NavigationConfigBuilder>
        implements LevelOrBuilder {

    public static final NavigationConfig DEFAULT_INSTANCE = new NavigationConfig();
    private static volatile dp<NavigationConfig> PARSER;
    public int timeoutMillis;
    public int pollIntervalSeconds;
    public int threadCount;
    public boolean enabled;
    public boolean debugOverlay;
    public bz featureFlags;
    /**
     * telemetry, retryPolicy and throttle have no initializer, so a new instance holds null in
     * each until assigned.
     */
    public SettingsMessage telemetry;
    public boolean useHttp2;
    public boolean compressPayload;
    public boolean retryOnFailure;
    public boolean logEvents;
    public boolean strictMode;
    public int queueDepth;
    public boolean cacheResults;
    public boolean verboseLogging;
    public boolean useLegacyPath;
    public int batchSize;
    public int maxAttempts;
    public RetryPolicy retryPolicy;
    public boolean trackLatency;
    public int cacheTtlSeconds;
    public ThrottleConfig throttle;
    public boolean offlineMode;
    public boolean sendAnalytics;
    public int maxConcurrentRequestsCount;
    public boolean allowRedirects;
    public boolean prefetchEnabled;
    public int connectTimeoutMillisDefault;
    public int readTimeoutMillisDefault;
    public int idleTimeoutMillisDefault;
    public int initialDelayMillisDefault;
    public int minDelayMillisDefault;
    public int maxDelayMillisDefault;
    public int writeTimeoutMillisDefault;
    public int backoffMillisDefault;
    public float backoffMultiplierDefault;
    public float jitterFactorDefault;
    public int flushIntervalMillisDefault;
    public long sampleRateSeedDefault;
    /**
     * Typed as a ce of CountMessage, the same class that appears in the a(3, ...) array.
     */
    public ce<CountMessage> experiments;
    /** The limit for sizes above every size threshold (the repeated CountMessage list). */
    public int defaultLimit;
    /** Offline-maps parameters that callers read by these names. */
    public boolean requiresAppUpgrade;
    public boolean requireAccountsLoaded;
    public boolean enableTripsAppBanner;
    public boolean showTripsAppBanner;
    public boolean helpEnabled;
    public boolean showAutoUpdateSummary;
    public boolean offlineTripsNotificationsEnabled;
    public boolean offlineMapsNotificationsEnabled;
    public int rescheduleWindowSeconds;
    public int autoUpdatePeriodSeconds;
    public int maxSizeMegabytes;
    public int onboardingMode;
    public int detailsFetchTimeout;
    public float minScale;
    public float maxScale;

    static {
        ag_2.put(NavigationConfig.class, DEFAULT_INSTANCE);
    }

    private NavigationConfig() {
        // Defaults in seconds and milliseconds, e.g. 86400 seconds is 24 hours and
        // readTimeoutMillisDefault of 10000 is 10 seconds; minDelayMillisDefault 500 sits below
        // maxDelayMillisDefault 1000, and every field not assigned in this constructor starts at
        // 0, 0.0, false or null.
        this.cacheTtlSeconds = 86400;
        this.maxConcurrentRequestsCount = 25;
        this.connectTimeoutMillisDefault = 5000;
        this.readTimeoutMillisDefault = 10000;
        this.idleTimeoutMillisDefault = 7000;
        this.initialDelayMillisDefault = 2000;
        this.minDelayMillisDefault = 500;
        this.maxDelayMillisDefault = 1000;
        this.writeTimeoutMillisDefault = 15000;
        this.backoffMillisDefault = 10000;
        this.backoffMultiplierDefault = 1.0f;
        this.jitterFactorDefault = 12.0f;
        this.flushIntervalMillisDefault = 2500;
        this.sampleRateSeedDefault = 117649L;
        // Both collections are set here for every instance, DEFAULT_INSTANCE included, since it is
        // built through this constructor.
        this.experiments = (ce) dt.b;
        this.featureFlags = bs.b;
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // methodToInvoke 0 throws NullPointerException via throw null; 7 maps to ordinal 6, the
        // parser branch, and 8 or more throws UnsupportedOperationException.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    // Returns a constant 1 whatever state the instance is in, and the next branch
                    // discards its argument, so nothing is cached between calls.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Entries are positional: the three getVerifier() results and
                    // CountMessage.class sit between the string entries, so inserting, removing or
                    // reordering any entry shifts what du receives at each later slot.
                    Object[] info =
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ModeEnum.getVerifier(),
                                    "",
                                    CountMessage.class,
                                    "",
                                    "",
                                    "",
                                    "",
                                    KindEnum.getVerifier(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    PriorityMode.getVerifier(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                            };
                    return new du(DEFAULT_INSTANCE,
                            "",
                            info);
                case 3:
                    return new NavigationConfig();
                case 4:
                    return new NavigationConfigBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // PARSER starts null; the first a(7, ...) creates a bm over DEFAULT_INSTANCE
                    // under the class lock, and later calls return that same object.
                    dp<NavigationConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (NavigationConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
