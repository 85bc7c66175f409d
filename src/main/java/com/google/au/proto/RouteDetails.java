/*
 * Carries many public fields: nested messages from the maps model packages, boolean flags, ints,
 * Strings that start empty, and ce lists that start as the shared dt.b value. Unlike the smaller
 * messages in this package, its a() dispatch keeps an initialized byte per instance. That byte
 * starts at 2, and switch case 1 sets it to 1 or 0. Static initializers run in text order:
 * DEFAULT_INSTANCE is built, then registered in bk.ag_2, then aliased as defaultInstance. parser()
 * and getDefaultInstance() give static access to the dispatch results.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.geometry.Bounds;
import com.google.maps.geo.GeoPoint;
import com.google.maps.fuel.ActionOptions;
import com.google.maps.fuel.DisplayHints;
import com.google.maps.fuel.ListOptions;
import com.google.maps.fuel.MediaFormat;
import com.google.maps.fuel.MediaOptions;
import com.google.maps.fuel.QueryContext;
import com.google.maps.fuel.QueryFilter;
import com.google.maps.fuel.QueryParams;
import com.google.maps.fuel.QueryTerm;
import com.google.maps.fuel.ResponseKind;
import com.google.maps.fuel.SnippetFormat;
import com.google.maps.fuel.SnippetOptions;
import com.google.maps.gmm.common.ClientCapabilities;
import com.google.maps.model.AddressFormat;
import com.google.maps.model.Attribute;
import com.google.maps.model.ContactOptions;
import com.google.maps.model.DateOptions;
import com.google.maps.model.DateRange;
import com.google.maps.model.EventOptions;
import com.google.maps.model.Hours;
import com.google.maps.model.LocationBias;
import com.google.maps.model.MapViewport;
import com.google.maps.model.MenuOptions;
import com.google.maps.model.PhotoOptions;
import com.google.maps.model.RatingInfo;
import com.google.maps.model.RatingOptions;
import com.google.maps.model.ReviewFilter;
import com.google.maps.model.ReviewOptions;
import com.google.maps.model.SearchContext;
import com.google.maps.model.TravelInfo;
import com.google.maps.model.TravelOptions;
import com.google.maps.model.shared.Entity;
import com.google.maps.model.shared.EntityRef;
import com.google.maps.model.shared.Geocode;
import com.google.maps.model.shared.Highlight;
import com.google.maps.model.shared.ImageInfo;
import com.google.maps.model.shared.ImageOptions;
import com.google.maps.model.shared.LegInfo;
import com.google.maps.model.shared.MediaItem;
import com.google.maps.model.shared.NoticeInfo;
import com.google.maps.model.shared.VisitInfo;
import com.google.maps.model.shared.content.ContentInfo;
import com.google.maps.model.shared.details.DetailInfo;
import com.google.maps.model.shared.fields.FieldSet;
import com.google.protos.maps.proto.common.Annotation;
import com.google.ah.query.result.ResultRef;
import com.google.clientconfig.ExperimentInfo;
import com.google.maps.common.entity.TagInfo;
import com.google.maps.proto.FeatureReference;

public final class RouteDetails extends bk<RouteDetails, RouteDetailsBuilder> implements dh {
    private static volatile dp<RouteDetails> PARSER;
    public static final RouteDetails DEFAULT_INSTANCE = new RouteDetails();
    /**
     * Message-typed fields such as these stay null until assigned; only the String and ce fields
     * get non-null starting values.
     */
    public ClientContext A;
    public QueryParams B;
    public QueryFilter C;
    public ResultOptions D;
    public QueryContext F;
    public LayoutParams H;
    public MapViewport I;
    public FieldSet J;
    public FetchOptions K;
    public RenderOptions L;
    /**
     * M through W are eleven flags, each false on a new instance.
     */
    public boolean M;
    public boolean N;
    public boolean O;
    public boolean P;
    public boolean Q;
    public boolean R;
    public boolean S;
    public boolean T;
    public boolean U;
    public boolean V;
    public boolean W;
    public Entity X;
    public TravelInfo aA;
    public TravelOptions aB;
    public ViewportInfo aC;
    public SnippetOptions aE;
    public SnippetFormat aF;
    public boolean aG;
    public DisplayHints aH;
    public SessionInfo aI;
    public PhotoOptions aJ;
    public LocaleInfo aK;
    public DeviceInfo aL;
    public ReviewOptions aM;
    public boolean aN;
    public ReviewFilter aO;
    public RatingInfo aP;
    public ExperimentInfo aQ;
    public RatingOptions aR;
    public boolean aS;
    public ActionOptions aT;
    public CacheInfo aU;
    public ContentInfo aV;
    public int aX;
    public NoticeInfo aZ;
    public MediaOptions ad;
    public EntityRef ae;
    public Bounds aj;
    public Geocode ak;
    public LoggingInfo am;
    public DetailInfo ao;
    public ListOptions ap;
    public PaginationInfo aq;
    public Highlight ar;
    public ImageInfo as;
    public ImageOptions at;
    public SearchContext au;
    public SortOptions av;
    public ClientCapabilities aw;
    public boolean ay;
    public boolean b;
    public MediaFormat bd;
    public MenuOptions be;
    public FilterOptions bf;
    public EventOptions bg;
    public int bh;
    public TimeWindow bi;
    public ContactOptions bj;
    public Address4 d;
    public AddressFormat f;
    public LocationBias g;
    public ContextInfo i;
    public LegInfo k;
    public int l;
    public int m;
    public int n;
    public int o;
    public AccessInfo p;
    public GeoPoint q;
    public VisitInfo t;
    public CameraInfo u;
    public ConfidenceInfo w;
    public boolean x;
    public DateRange y;
    public DateOptions z;
    /**
     * Starts at 2, a value that case 1 never writes. So a 2 from case 0 shows the byte was never
     * set, while after any set it is 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Every String field starts as the empty string, so a fresh instance has no null String until
     * one is assigned.
     */
    public String E = "";
    public String Y = "";
    public String bc = "";
    public String bb = "";
    public String ac = "";
    public String ab = "";
    /**
     * Each ce list starts as the same static dt.b reference. The double cast through raw ce lets
     * that one value serve as a list of any element type, as an unchecked conversion.
     */
    public ce<String> e = (ce<String>) (ce) dt.b;
    public String aW = "";
    public String al = "";
    public String an = "";
    public ce<String> s = (ce<String>) (ce) dt.b;
    public ce<Waypoint3> c = (ce<Waypoint3>) (ce) dt.b;
    public ce<TagInfo> ax = (ce<TagInfo>) (ce) dt.b;
    public ce<ExperimentInfo> az = (ce<ExperimentInfo>) (ce) dt.b;
    public ce<Hours> j = (ce<Hours>) (ce) dt.b;
    public ce<Annotation> aa = (ce<Annotation>) (ce) dt.b;
    public String ba = "";
    public ce<QueryTerm> aD = (ce<QueryTerm>) (ce) dt.b;
    public String r = "";
    public ce<MediaItem> aY = (ce<MediaItem>) (ce) dt.b;
    public ce<Attribute> h = (ce<Attribute>) (ce) dt.b;
    public ce<FeatureReference> G = (ce<FeatureReference>) (ce) dt.b;
    public ce<ResultRef> v = (ce<ResultRef>) (ce) dt.b;
    public String Z = "";
    public ce<com.google.maps.fuel.TransitSegmentList> hours = (ce<com.google.maps.fuel.TransitSegmentList>) (ce) dt.b;
    public com.google.maps.proto.DirectionsResponse sourceInfo;
    // Named fields that the timeline, suggest and task callers set and read; durationSeconds and
    // bitField carry their presence bits.
    public int bitField;
    public boolean hasSignal;
    public int durationSeconds;
    public String name = "";
    public String label = "";
    public String agencyName = "";
    public GeoPoint cityInfo;
    public com.google.mobilemaps.proto.client.CarDetails carInfo;
    public com.google.maps.proto.AddressInfo chargingInfo;
    public com.google.maps.proto.RoadInfo roadDetails;
    public String agencyUrl = "";
    /**
     * Typed only as Object, so readers must cast each element themselves.
     */
    public ce<Object> copyrights = (ce<Object>) (ce) dt.b;
    public com.google.maps.entity.NewsCollectionEntry detourInfo;
    public int distanceMeters;
    public int elevationGain;
    public boolean hasRamp;
    public boolean isArea;
    public boolean isTruncated;
    public com.google.maps.proto.HoursInfo parkingInfo;
    public com.google.maps.proto.Query2 roadInfo;
    public PlaceEntity2 speedProfile;
    public ce<Object> stops = (ce<Object>) (ce) dt.b;
    public com.google.maps.proto.Itinerary4 waypoint;
    public ce<PlaceEntity2> images = (ce<PlaceEntity2>) (ce) dt.b;
    public com.google.geodata.proto.place.BikeInfo bikeInfo;

    /**
     * Private, so within this class only the DEFAULT_INSTANCE initializer and a() case 3 create
     * instances.
     */
    private RouteDetails() {
    }

    static {
        // Runs after DEFAULT_INSTANCE's initializer, so the stored value is non-null.
        // defaultInstance, declared further down, is set only after this block.
        bk.ag_2.put(RouteDetails.class, DEFAULT_INSTANCE);
    }

    // Runtime dispatch: 0 initialized state, 1 set it, 2 message info, 3 new message,
    // 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            // A method value of 0 fails here with NullPointerException. The switch sees method -
            // 1, so case k answers method k + 1.
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Boxes the memoized byte, which is 2 on a fresh instance.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null obj records 1 and a null one records 0. For example, a(2, x) with
                // non-null x makes a later a(1, null) return 1.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Each Class object in this array is the element type of one of the ce list fields
                // above, for example Waypoint3.class for c and QueryTerm.class for aD. The
                // RequestKind and ResponseKind verifiers sit among them.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "",
                        Hours.class, "", "", "", "", "", "", Annotation.class,
                        "", "", TagInfo.class, "", "", ExperimentInfo.class, "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", MediaItem.class, "", "", "", "",
                        "", "", "", Attribute.class, "", RequestKind.internalGetVerifier(), "", "", Waypoint3.class, "", "",
                        "", "", "", "", "", "", "", FeatureReference.class, "", "", "", "", "", "", "",
                        "", "", "", "", "", ResultRef.class, "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", QueryTerm.class, "", "", "", "", "", "", "", "", "", "",
                        "", ResponseKind.internalGetVerifier(), "", "", ""});
            case 3:
                // A fresh instance gets every starting value, including memoizedIsInitialized at
                // 2.
                return new RouteDetails();
            case 4:
                return new RouteDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read into a local skips the lock once PARSER is set. The second
                // read inside synchronized stops two threads that both saw null from each building
                // one. Because PARSER is volatile, threads that read it without the lock see the
                // fully built object.
                dp<RouteDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any method value other than 1 through 7 that passed the zero check, such as 8 or
                // -1, ends here.
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RouteDetails defaultInstance = DEFAULT_INSTANCE;

    @SuppressWarnings("unchecked")
    public static dp<RouteDetails> parser() {
        // Returns what a() yields for br.d, cast to dp. That is the stored parser only when br.d
        // equals 7, the value that reaches case 6.
        return (dp<RouteDetails>) DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    }

    /**
     * Returns the shared object itself. Its fields are public and mutable, so writes to it are
     * seen by every user of this method, DEFAULT_INSTANCE and defaultInstance.
     */
    public static RouteDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
