/*
 * Holds a large set of settings: ints, booleans, two floats, one list of Plan entries, and the
 * nested objects routeTheme, mapConfig, chevronConfig, placeDetails and extras. The private
 * constructor gives many fields nonzero starting values; everything else keeps Java defaults. One
 * DEFAULT_INSTANCE is built at class setup and shared with NavigationConfigBuilder2 and dispatch
 * id 6. Dispatch id 3 builds a du from a long array in which Plan.class and two verifiers sit at
 * fixed positions. Id 7 lazily creates one PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.Catalog;

public final class NavigationConfig2 extends bk<NavigationConfig2, NavigationConfigBuilder2> implements dh {
    public static final NavigationConfig2 DEFAULT_INSTANCE;
    private static volatile dp<NavigationConfig2> PARSER;
    public boolean isEnabled;
    /**
     * routeTheme, mapConfig, chevronConfig, placeDetails and extras are object fields the
     * constructor leaves null.
     */
    public FeatureFlags2 routeTheme;
    public int zoomLevel;
    public int chevronWidth;
    public int percentThreshold;
    public int maxBytes;
    public int minCount;
    public int frameLimit;
    public int pixelSize;
    public int textureSize;
    public int frameRate;
    public int minRetries;
    public int byteBudget;
    public int secondaryByteBudget;
    public int timeout;
    public int longTimeout;
    public int shortTimeout;
    public boolean enableTraffic;
    public int trafficRefresh;
    public int maxTileCacheSize;
    public Catalog mapConfig;
    public boolean enableOverlay;
    public boolean enableAnimation;
    public int scaleFactor;
    public int flags;
    public boolean enableTerrain;
    public boolean enableLabels;
    public int maxItems;
    /**
     * fadeSpeed and fadeDistance are not set by the constructor, so both start at 0.0f.
     */
    public float fadeSpeed;
    public float fadeDistance;
    public int stepCount;
    public int percentScale;
    public boolean enableHints;
    public int iconSize;
    public int markerSize;
    public boolean enableTransit;
    public int tileSize;
    public int batchCount;
    public int requestDelay;
    public int requestTimeout;
    public int maxConcurrency;
    public int pollSize;
    public int bufferSize;
    public boolean useCache;
    public int maxRetries;
    public int historyLimit;
    public int zoomThreshold;
    public int refreshInterval;
    public int sessionLimit;
    public int retryCount;
    public int cacheDuration;
    public int quality;
    public int minZoom;
    public int staleAfter;
    public int expiryTime;
    /**
     * chevronList is the only list field here. It starts as dt.b, not null.
     */
    public ce<Plan> chevronList;
    public ChevronSet chevronConfig;
    public boolean enableBuildings;
    public boolean enableFallback;
    public boolean enableSatellite;
    public boolean enableStreetView;
    public boolean enableBicycling;
    public int priority;
    public int memoryLimit;
    public int throttleSeconds;
    public int longIntervalSeconds;
    public int updateInterval;
    public int tileBatch;
    public int maxZoom;
    public PlaceDetails3 placeDetails;
    public NavigationExtras extras;
    public boolean enableIndoor;
    public int queueLimit;
    public boolean enableCompass;
    public int idleTimeout;
    public int sessionTimeout;
    public int retryBackoff;
    public int snapshotInterval;
    public boolean primaryEnabled;
    public boolean enableScale;
    public boolean enableTilt;
    public boolean secondaryEnabled;
    public boolean enableSnap;
    public int angleLimit;
    public int dropoff;
    public int maxAttempts;
    public int sampleCount;
    public int diskLimit;
    public int maxRequestSize;
    public boolean enableIncidents;
    public boolean enableRouting;
    public int warmupCount;

    /**
     * Fields not named in this constructor stay 0, false or null. Examples are zoomLevel,
     * chevronWidth, minZoom, enableTraffic and routeTheme.
     */
    private NavigationConfig2() {
        this.percentThreshold = 70;
        // maxBytes starts at 650000, below the 1000000 that byteBudget and secondaryByteBudget get
        // a few steps later.
        this.maxBytes = 650000;
        this.minCount = 10;
        this.frameLimit = 120;
        this.pixelSize = 128;
        this.textureSize = 128;
        this.minRetries = 5;
        this.maxItems = 10;
        this.byteBudget = 1000000;
        this.secondaryByteBudget = 1000000;
        this.frameRate = 200;
        // The three timeouts start ordered: shortTimeout 1000, then timeout 2000, then longTimeout
        // 10000. requestTimeout, set later, sits between them at 5000.
        this.timeout = 2000;
        this.longTimeout = 10000;
        this.shortTimeout = 1000;
        this.stepCount = 5;
        this.iconSize = 96;
        this.percentScale = 100;
        this.markerSize = 48;
        this.trafficRefresh = 900;
        this.pollSize = 50;
        this.maxConcurrency = 10000;
        this.tileBatch = 400;
        this.batchCount = 3;
        this.requestDelay = 1000;
        this.requestTimeout = 5000;
        this.bufferSize = 64;
        // useCache, primaryEnabled and secondaryEnabled are the only booleans this constructor
        // sets, and it sets each to true.
        this.useCache = true;
        this.maxRetries = 3;
        this.historyLimit = 50;
        this.zoomThreshold = 35;
        this.refreshInterval = 60;
        this.sessionLimit = 10;
        this.retryCount = 30;
        // cacheDuration starts at 14400, four times the 3600 given to expiryTime and
        // snapshotInterval.
        this.cacheDuration = 14400;
        this.quality = 70;
        this.staleAfter = 900;
        this.expiryTime = 3600;
        // The cast passes through raw ce so dt.b fits the ce<Plan> field.
        this.chevronList = (ce<Plan>) (ce) dt.b;
        this.priority = 1;
        this.memoryLimit = 1000;
        this.sampleCount = 10;
        this.throttleSeconds = 60;
        this.longIntervalSeconds = 1800;
        this.updateInterval = 500;
        this.queueLimit = 1000;
        this.idleTimeout = 30;
        this.sessionTimeout = 7200;
        this.retryBackoff = 10;
        this.snapshotInterval = 3600;
        this.primaryEnabled = true;
        this.secondaryEnabled = true;
        this.angleLimit = 90;
        this.dropoff = 3;
        this.maxAttempts = 3;
        this.diskLimit = 10000;
        this.maxRequestSize = 20000;
        this.warmupCount = 5;
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        // Id 0 throws null, which raises a NullPointerException.
        if (methodId == 0) {
            throw null;
        }
        // Ids 1 to 7 become cases 0 to 6: the byte 1, null, a du, an empty config, a builder, the
        // default and the PARSER. Other ids throw.
        switch (methodId - 1) {
            case 0:
                return ((byte) 1);
            case 1:
                return null;
            case 2:
                // Plan.class, ColorScheme.verifier() and DisplayMode3.verifier() sit at fixed
                // positions among the empty strings. Adding or removing any entry before them
                // shifts every later position that du receives.
                final Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", Plan.class, "", "",
                        "", "", "", "", "", "", "", "", ColorScheme.verifier(), "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", DisplayMode3.verifier(), ""};
                result = new du(DEFAULT_INSTANCE, "", objects);
                return result;
            case 3:
                return new NavigationConfig2();
            case 4:
                return new NavigationConfigBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: only the first caller to find PARSER null, while
                // holding the class lock, stores a new bm.
                result = NavigationConfig2.PARSER;
                if (result == null) {
                    synchronized (NavigationConfig2.class) {
                        result = NavigationConfig2.PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            NavigationConfig2.PARSER = ((dp<NavigationConfig2>) result);
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built once during class initialization, then stored in bk.ag_2 under
        // NavigationConfig2.class.
        final NavigationConfig2 instance = new NavigationConfig2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(NavigationConfig2.class, instance);
    }
}
