/*
 * Defines a settings message with many flags and int limits, a repeated list of Rule and a
 * SessionSummary field, served through the numbered operations in a. For operation 3 its
 * descriptor array carries verifier objects from DistanceUnit, TravelMode, Level2 (twice), Mode3
 * and Strategy2. It also names Rule as the list's element class. The shared defaultInstance seeds
 * PreferencesBuilder and the lazily created parser object, and is passed to ag_2.put.
 */
package com.google.common.logging.proto;

import com.google.common.logging.proto2.SessionSummary;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing.entity.travel.TravelMode;

public final class Preferences extends com.google.ag.bk<Preferences, PreferencesBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Preferences> parser;

    public boolean loggingEnabled;

    public boolean analyticsEnabled;

    public int sampleRate;

    public int batchSize;

    public int timeoutSeconds;

    public int pollIntervalSeconds;

    public boolean wifiOnly;

    public boolean compress;

    public boolean encrypted;

    public boolean cellularAllowed;

    public boolean debugMode;

    public boolean verifyHash;

    public boolean offlineSupport;

    public boolean remoteConfig;

    public boolean secureTransport;

    /**
     * Starts as the shared static dt.b object, cast through the raw type to fit the Rule element
     * type.
     */
    public com.google.ag.ce<Rule> rules = (com.google.ag.ce<Rule>) (com.google.ag.ce) com.google.ag.dt.b;

    public int revision;

    public int maxQueue;

    public int maxRetries;

    /**
     * Unlike the other ints here, retryLimit, logLevel and priority start at 1 rather than 0 in
     * every new instance, including defaultInstance.
     */
    public int retryLimit = 1;

    public int logLevel = 1;

    public int priority = 1;

    /**
     * No initializer, so it is null until set.
     */
    public SessionSummary policy;

    public static final Preferences defaultInstance = new Preferences();

    private Preferences() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", "", DistanceUnit.verifier(), "", "", "", "", "", "", "", "", TravelMode.verifier(), "", "", "", Level2.verifier(), "", "", Mode3.verifier(), "", "", "", "", Strategy2.verifier(), "", Level2.verifier(), "", Rule.class, ""
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new Preferences();
            case 4:
                return new PreferencesBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                // Double-checked lazy creation: the unlocked read serves the common case, and the
                // locked re-read stops a second thread from replacing an object already published.
                com.google.ag.dp<Preferences> preferences = parser;
                if (preferences == null) {
                    synchronized (Preferences.class) {
                        preferences = parser;
                        if (preferences == null) {
                            preferences = new com.google.ag.bm<Preferences>(defaultInstance);
                            parser = preferences;
                        }
                    }
                }
                return preferences;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Preferences.class, defaultInstance);
    }
}
