/*
 * Holds many public message-typed fields, such as actionData, directions and transitAlerts,
 * alongside several int fields and the cacheDetails field. AttributeCardProto and
 * TransitLineCardProto each reference one through their action field. Its builder is
 * ActionProtoBuilder. The static block builds DEFAULT_INSTANCE with every field at its initial
 * value. Method a answers codes 1 through 7 and creates the parser once under the class lock.
 */
package com.google.ah.messages;

public final class CardActionProto extends com.google.ag.bk<CardActionProto, ActionProtoBuilder> implements com.google.ag.dh {
    public static final CardActionProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardActionProto> PARSER;
    /**
     * Points to CardActionDataProto, defined in this package, and is null until assigned.
     */
    public com.google.ah.messages.CardActionDataProto actionData;
    public com.google.ah.messages.AuthToken authToken;
    /**
     * bitField0 and bitField0_ are separate fields despite the near-identical names; like
     * bitField1 and bits, each starts at 0.
     */
    public int bitField0;
    public int bitField0_;
    public int bitField1;
    public int bits;
    /**
     * Starts at the same shared dt.b object that CardActionDataProto.legs uses, so new instances
     * of both classes share one object until the field is reassigned.
     */
    public com.google.ag.ce<Object> cacheDetails = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ah.messages.CardDetails cardDetails;
    public com.google.actionproto.cards.messages.DebugInfoProto debugRef;
    public com.google.ah.messages.TimestampedEvent deleteHistoryItem;
    public com.google.ah.messages.LocationQuery deletePlaceAlias;
    public com.google.ah.messages.RouteStep directions;
    public int emptyRequest;
    public com.google.ah.messages.NameRecord eventRef;
    public com.google.ah.messages.ExternalAppDetails externalApp;
    /**
     * extraFlags, flags, flagsB and flagsC are plain ints, 0 on a new instance, with no bit
     * constants declared in this class.
     */
    public int extraFlags;
    public int flags;
    public int flagsB;
    public int flagsC;
    public com.google.protos.cards.messages.LocationHistorySettingsParams locationHistorySettings;
    public com.google.ah.messages.MapResponseParams mapParams;
    public com.google.ah.messages.CoordinateRecord mapRef;
    /**
     * markerStyle and writeReview share the MarkerStyle type but are separate fields, each null
     * until set.
     */
    public com.google.ah.messages.MarkerStyle markerStyle;
    public com.google.ah.messages.NearbyStationDetails nearbyStation;
    public com.google.ah.messages.OdelayDetails odelayDetails;
    /**
     * Typed as PeopleAutocompleteComponents, whose builder is PeopleAutocompleteComponentsBuilder.
     */
    public com.google.actionproto.cards.messages.PeopleAutocompleteComponents offlineRef;
    public com.google.protos.cards.messages.OpenUrlParams openUrl;
    public com.google.ah.messages.PhotoCardDetails photos;
    public com.google.ah.messages.PlaceListDetails placeList;
    public com.google.ah.messages.PlaceRef placeRef;
    public com.google.ah.messages.ControlPosition position;
    public com.google.protos.cards.messages.OpenPublicProfileParams publicProfile;
    public com.google.ah.messages.SearchRequest searchRequest;
    public com.google.ah.messages.ServiceConfig serviceConfig;
    public com.google.ah.messages.ServiceRecord serviceRef;
    public com.google.ah.messages.LocationSettings settingsRef;
    public com.google.ah.messages.StatusRecord tabStrip;
    public com.google.ah.messages.TileRequestParams tileParams;
    public com.google.protos.cards.messages.LoadTransitAlertsParams transitAlerts;
    public com.google.protos.cards.messages.LoadTransitSchematicMapParams transitSchematicMap;
    public com.google.ah.messages.TripRecord tripRecord;
    public com.google.ah.messages.MapViewport viewPlaceOnMap;
    public com.google.ah.messages.MarkerStyle writeReview;

    private CardActionProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 fails here with a NullPointerException from throw null; codes of 8 and up, or
            // below 0, throw UnsupportedOperationException from default.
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
                result = new CardActionProto();
                break;
            case 4:
                // Code 5 yields ActionProtoBuilder, the builder whose type parameter is
                // CardActionProto.
                result = new ActionProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking only when the first volatile read sees null keeps later calls
                    // unsynchronized while still creating one parser.
                    synchronized (CardActionProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardActionProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardActionProto instance = new CardActionProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardActionProto.class, instance);
    }
}
