/*
 * Holds many public fields for titles, subtitles, details, notes, an icon and image, start, end
 * and updated TimeInfo times, TripInfo references and several int fields, and answers a() requests
 * with constants, new Coordinates or CoordinatesBuilder objects, DEFAULT_INSTANCE or a lazily
 * built PARSER. The static block creates DEFAULT_INSTANCE once and registers it through bk.ag_2.
 */
package com.google.maps.routing2;

public final class Coordinates extends com.google.ag.bk<Coordinates, CoordinatesBuilder> implements com.google.ag.dh {
    public static final Coordinates DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Coordinates> PARSER;
    public int bitField0;
    public int category;
    public String description = "";
    /**
     * The ce-typed fields all start as the shared dt.b object cast to ce<Object>, so a new
     * instance holds that same object in each one until it is reassigned.
     */
    public com.google.ag.ce<Object> detailLines = (com.google.ag.ce) com.google.ag.dt.b;
    public String detailText = "";
    public String details = "";
    /**
     * Plain int fields such as detailsCase, imageCase, optionsCase and payloadCase start at 0 on
     * every new instance, the default included.
     */
    public int detailsCase;
    /**
     * The TimeInfo, TripInfo and other object-typed fields have no initializer, so they are null
     * on a new instance.
     */
    public com.google.maps.routing2.TimeInfo endTime;
    public int flags;
    public com.google.maps.entity.ViewBounds header;
    public String headline = "";
    public com.google.maps.proto.routing.IconDescriptor icon;
    public int iconSpec;
    public com.google.maps.proto.routing.NoticeImage image;
    public int imageCase;
    public int incidentType;
    public int kind;
    public com.google.maps.gmm.navigation.posttrip.proto.WaypointLabel label;
    public int link;
    public com.google.common.logging.LogEventType m;
    public com.google.ag.ce<Object> notes = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.DetailOptions options;
    public int optionsCase;
    public int p15PointFeatureInfo_;
    public com.google.maps.protos.routing.CoordinatesPayload payload;
    public int payloadCase;
    public int presenceBits;
    public int presenceFlags;
    public com.google.common.logging.LogLevel q;
    public int releaseStage;
    public com.google.maps.routing2.TimeInfo scheduledTime;
    public int severity;
    public int severityValue;
    public com.google.ag.ce<Object> shortTitles = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.TimeInfo startTime;
    public String subtitle = "";
    public com.google.ag.ce<Object> subtitleParts = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> summaryLines = (com.google.ag.ce) com.google.ag.dt.b;
    public String summaryText = "";
    public String text = "";
    public String title = "";
    public com.google.ag.ce<Object> titleParts = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> titles = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.TripInfo trip;
    public com.google.maps.routing2.TripInfo tripInfo;
    public int type;
    public int typeValue;
    public com.google.maps.routing2.TimeInfo updatedTime;
    public com.google.common.logging.LogEventType w;

    private Coordinates() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a request: throw null raises a NullPointerException here.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each request maps to the case one below it, so 4 builds a new Coordinates and 7 returns
        // PARSER; 8 and above throw.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du around DEFAULT_INSTANCE on each call; no case reads arg.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Coordinates();
                break;
            case 4:
                result = new CoordinatesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile PARSER once; only when it is null does the thread lock
                // Coordinates.class, check again and store a new bm, so only one bm is ever kept.
                result = PARSER;
                if (result == null) {
                    synchronized (Coordinates.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Coordinates> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Coordinates instance = new Coordinates();
        DEFAULT_INSTANCE = instance;
        // Registers the same instance that DEFAULT_INSTANCE holds, once per class load.
        com.google.ag.bk.ag_2.put(Coordinates.class, instance);
    }
}
