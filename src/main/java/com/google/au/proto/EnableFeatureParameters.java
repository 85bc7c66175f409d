/*
 * Flat message type with dozens of public switches, mostly booleans plus a few ints, one
 * com.google.ag.ce field (offlineMaps), a WebViewOptions reference and a LogEventType reference
 * named aM. DEFAULT_INSTANCE is made once in the static block and recorded in
 * com.google.ag.bk.ag_2. a() follows the same request layout as the other message types here,
 * except that request 5 returns a RecordBuilder.
 */
package com.google.au.proto;

public final class EnableFeatureParameters extends com.google.ag.bk<EnableFeatureParameters, RecordBuilder> implements com.google.ag.dh {
    public static final EnableFeatureParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EnableFeatureParameters> PARSER;
    /**
     * Null until assigned; neither the constructor nor a() sets it.
     */
    public com.google.common.logging.LogEventType aM;
    public boolean allowTransitions;
    public boolean bicycleEnabled;
    public int bitField0;
    public boolean buildingsEnabled;
    public int disableGoogleEarth;
    public boolean enableAutoPromo;
    public boolean enableExplore;
    public boolean enableHotelPlaceCardFeature;
    public boolean enableJourneySharing;
    public boolean enableLocalPosts;
    public boolean enableLocationSharing;
    public boolean enablePlaceCardFeature;
    public boolean enablePlaceQaReportButton;
    public boolean enablePlanningAction;
    public boolean enableSaveThisRoute;
    public boolean enableShareYourLocationMenuItem;
    public boolean enableTimeline;
    public boolean enableTwoWheelerMode;
    public boolean enabled;
    public int entryPointType;
    public boolean featureBit0Enabled;
    public boolean featureBit17Enabled;
    public boolean featureBit18Enabled;
    public boolean featureBit22Enabled;
    public boolean featureBit23Enabled;
    public boolean featureBit7Enabled;
    public boolean featureBit8Enabled;
    public boolean featureEnabled;
    public int flags;
    public boolean hideReviewCountsEnabled;
    public boolean iamHereFeatures;
    public boolean indoorEnabled;
    public boolean lightboxEndCardEnabled;
    public boolean locationSharingEnabled;
    public boolean localGuideEnabled;
    public boolean majorEventPlacementsEnabled;
    public int offerAccountSwitch;
    /**
     * Every instance, DEFAULT_INSTANCE included, begins by referring to the one object read from
     * com.google.ag.dt.b, not to an object of its own.
     */
    public com.google.ag.ce<Object> offlineMaps = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean personalScoreEnabled;
    public boolean placeLocationEnabled;
    public boolean placeTimelineEnabled;
    public boolean placecardsEnabled;
    public boolean planningEnabled;
    public boolean reviewSummaryEnabled;
    public boolean shareTargetsEnabled;
    public boolean sharedPlacesEnabled;
    public boolean showExploreHeader;
    public boolean showUploadPhoto;
    public int singleSuggestedSetImage;
    public boolean smsSharingEnabled;
    public boolean snippetsRepressed;
    public boolean thirdPartyReviewSummaryEnabled;
    public boolean timelineSettingsEnabled;
    public boolean todoPhotoNotificationsEnabled;
    public boolean trafficRenderingEnabled;
    public boolean transitStepsEnabled;
    public int useLegacyPhotoTodo;
    public boolean vanagonPromoEnabled;
    public boolean vectorRenderingEnabled;
    public boolean visitedPlacesEnabled;
    /**
     * Null in DEFAULT_INSTANCE and in each new instance, since no initializer sets it.
     */
    public com.google.protos.gmm.server.WebViewOptions webViewOptions;

    /**
     * Runs only the field initializers, so offlineMaps is the only field assigned a value. All
     * other fields keep false, 0 or null.
     */
    private EnableFeatureParameters() {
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
                result = new EnableFeatureParameters();
                break;
            case 4:
                // Request 5 returns a RecordBuilder, which is also the second type argument of
                // com.google.ag.bk in the class header.
                result = new RecordBuilder();
                break;
            case 5:
                // Every caller gets this same object. Its fields are public and writable, so a
                // write to it is seen by all holders.
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object, together with the second read of PARSER, makes
                    // concurrent first callers share one parser instead of each creating their
                    // own.
                    synchronized (EnableFeatureParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EnableFeatureParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EnableFeatureParameters instance = new EnableFeatureParameters();
        DEFAULT_INSTANCE = instance;
        // Registers the default in com.google.ag.bk.ag_2 keyed by this class, after
        // DEFAULT_INSTANCE is set.
        com.google.ag.bk.ag_2.put(EnableFeatureParameters.class, instance);
    }
}
