/*
 * Gathers a large set of nested configuration values, a long timestamp, an int configType_ and
 * four int bit fields into one message type. The static block builds the shared default instance
 * and registers it in bk.ag_2, and ServiceConfigMessageBuilder relies on it being set. The a
 * method turns a request number into one action: reading or setting the per-instance
 * initialization flag, building a descriptor that includes the ConfigTypeEnum verifier, making a
 * new message or builder, or returning the default instance or the single parser created on first
 * use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.common.proto.AccountParams;
import com.google.maps.fuel.AnnotationParams;
import com.google.maps.fuel.AreaParams;
import com.google.maps.fuel.BoundsParams;
import com.google.maps.fuel.FormatList;
import com.google.maps.fuel.ViewportParams;

public final class ServiceConfigMessage extends bk<ServiceConfigMessage, ServiceConfigMessageBuilder> implements dh {

    public static final ServiceConfigMessage DEFAULT_INSTANCE;

    private static volatile dp<ServiceConfigMessage> PARSER;

    public DisplayParams displayParams_;
    public RouteOptions2 routeOptions2_;
    public Size size_;
    public Ack ack_;
    /**
     * A long that starts at 0 in every new instance, including the default instance.
     */
    public long timestampMs_;
    public CameraParams cameraParams_;
    public LabelList labelList_;
    public FlightOptions flightOptions_;
    public JustificationSettings justificationSettings_;
    public LocationTable locationTable_;
    public LoggingParams loggingParams_;
    public FavoriteLabel favoriteLabel_;
    public UploadConfig uploadConfig_;
    public ReportingSettings reportingSettings_;
    public OfflineParams offlineParams_;
    public OverlayParams overlayParams_;
    public OnboardingParams onboardingParams_;
    public SearchParams searchParams_;
    public SuggestParams suggestParams_;
    public PromptParams promptParams_;
    public Options3 options3_;
    public WidgetParams widgetParams_;
    public WearParams wearParams_;
    public NavigationConfig2 navigationConfig2_;
    /**
     * Several fields, such as this one, use types imported from other packages instead of this
     * one.
     */
    public ViewportParams viewportParams_;
    public WalkingParams walkingParams_;
    public TrafficParams trafficParams_;
    public TransitDisplayParams transitDisplayParams_;
    public UpdateParams updateParams_;
    public CacheConfig cacheConfig_;
    public UserParams userParams_;
    public MapLayer mapLayer_;
    public VoiceParams voiceParams_;
    public VehicleParams vehicleParams_;
    public MetricsParams metricsParams_;
    public PlacesLayer placesLayer_;
    public MessagingParams messagingParams_;
    public MyPlacesParams myPlacesParams_;
    public BookingProviders bookingProviders_;
    public PlaceAvailability placeAvailability_;
    public PhotoParams photoParams_;
    public AnnotationParams annotationParams_;
    public ProfileParams profileParams_;
    public PlaceQaParams placeQaParams_;
    public FormatList formatList_;
    public PlaceSheetParams placeSheetParams_;
    public PlaceList2 placeList2_;
    public TravelRequest travelRequest_;
    /**
     * Held as a raw int rather than an enum object, so it starts at 0 in a new instance.
     */
    public int configType_;
    public TransitPreference transitPreference_;
    public PlaceEditorConfig placeEditorConfig_;
    public BusinessParams businessParams_;
    public TransitConfigList transitConfigList_;
    public TransitLocationConfig transitLocationConfig_;
    public AlertParams alertParams_;
    public NavigationConfig navigationConfig_;
    public AccountParams accountParams_;
    public DirectionsParams directionsParams_;
    public AssistiveContentSet assistiveContentSet_;
    public ContainerProto containerProto_;
    public EnvelopeProto envelopeProto_;
    public ExperimentParams experimentParams_;
    public FeedbackParams feedbackParams_;
    public GeocodeParams geocodeParams_;
    public HistoryParams historyParams_;
    public IndoorParams indoorParams_;
    public LabelingParams labelingParams_;
    public PluralSettings pluralSettings_;
    public LocationParams locationParams_;
    public LayerParams layerParams_;
    public SafetyConfig safetyConfig_;
    public SharingParams sharingParams_;
    public StorageParams storageParams_;
    public ScanLimits scanLimits_;
    public TransitConfig transitConfig_;
    public ReviewParams reviewParams_;
    public RideshareParams rideshareParams_;
    public TileParams tileParams_;
    public TimelineParams timelineParams_;
    public TutorialParams tutorialParams_;
    public UgcParams ugcParams_;
    public UrlParams urlParams_;
    public SharingDetails sharingDetails_;
    public AppParams appParams_;
    public StatusFlags statusFlags_;
    public AccessibilityParams accessibilityParams_;
    /**
     * Four ints with 32 bits each give 128 bits in all, and each starts at 0 in a new instance.
     */
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    public int bitField3_;
    public HostAlert hostAlert_;
    public ActivityParams activityParams_;
    public AreaParams areaParams_;
    public IdList idList_;
    public DownloadParams downloadParams_;
    public NavSettings navSettings_;
    public DriveParams driveParams_;
    public BoundsParams boundsParams_;
    /**
     * Shares the LoggingParams type with loggingParams_ but is a separate field with its own
     * value.
     */
    public LoggingParams eventParams_;
    public MapOptions mapOptions_;
    public EmptyRequest emptyRequest_;
    public EnvelopeRequest envelopeRequest_;
    public ListResponse listResponse_;
    public FleetParams fleetParams_;
    public FrameParams frameParams_;
    public GeofenceParams geofenceParams_;

    static {
        ServiceConfigMessage serviceConfigMessage = new ServiceConfigMessage();
        DEFAULT_INSTANCE = serviceConfigMessage;
        // Runs once when the class loads, before the builder constructor or case 5 can read
        // DEFAULT_INSTANCE.
        bk.ag_2.put(ServiceConfigMessage.class, serviceConfigMessage);
    }

    /**
     * Private, so the only instances are the one made in the static block and those from case 3.
     */
    private ServiceConfigMessage() {
    }

    @Override
    protected final Object a(
    int methodToInvoke, Object arg0) {
        Object[] objects = null;
        int switchingValue = methodToInvoke - 1;

        // A request of 0 raises a NullPointerException through throw null; no else is needed
        // because the throw leaves the method.
        if (methodToInvoke == 0) {
            throw null;
        }

        // Dispatches on methodToInvoke minus one: 1 reads the flag, 2 sets it, 3 builds the
        // descriptor, 7 returns the parser, and 8 or more throws UnsupportedOperationException.
        switch (switchingValue) {

            case 0:
                // Boxed as a Byte; it reads 2 until case 1 has run on this instance.
                return memoizedIsInitialized;

            case 1:
                // Stores 1 for any non-null argument and 0 for null.
                memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;

            case 2:
                // Builds a new array on each call; its sixth entry, from
                // ConfigTypeEnum.getVerifier, is the only entry that is not a string.
                objects = new Object[]{"", "", "", "", "", ConfigTypeEnum.getVerifier(), "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", ""};
                // A new du is made on every request and is never stored on the class.
                return new du(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ServiceConfigMessage();

            case 4:
                return new ServiceConfigMessageBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked creation: the unlocked read avoids the lock once PARSER is set,
                // and the locked re-read stops two threads from each making a bm.
                dp<ServiceConfigMessage> internalObject = PARSER;
                if (internalObject == null) {
                    synchronized (ServiceConfigMessage.class) {
                        internalObject = PARSER;
                        if (internalObject == null) {
                            internalObject = new bm<>(DEFAULT_INSTANCE);
                            PARSER = internalObject;
                        }
                    }
                }
                return internalObject;

            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at 2 in every instance, because field initializers run in the constructor regardless
     * of their position.
     */
    private byte memoizedIsInitialized = 2;
}
