/*
 * Builds, caches and hands out one bz object for each named method of a single mobile maps
 * service, pairing the service's fully qualified name with a method name and with values that
 * d.a.e.a.b_2.a produces from the request and response types' DEFAULT_INSTANCE objects. The class
 * cannot be instantiated, so callers reach these objects through the static getters. Every getter
 * uses the same double-checked locking over its own volatile static field: it reads the field
 * without a lock, then reads it again under the class monitor, and only then builds through a
 * fresh ca builder, stores the result and returns it. The volatile fields are the only shared
 * state, and all getters take the same monitor for their first build but no lock once their field
 * is set. No call order between getters is needed, and any getter can be the first one called.
 */
package com.google.internal.mothership.maps.mobilemaps.v1;

import com.google.maps.fuel.CancelSharedJourneyRequest;
import com.google.maps.fuel.CancelSharedJourneyResponse;
import com.google.maps.fuel.ExploreRequest;
import com.google.maps.fuel.ExploreResponse;
import com.google.maps.fuel.GetNavigationSatelliteEphemerisRequest;
import com.google.maps.fuel.GetNavigationSatelliteEphemerisResponse;
import com.google.maps.fuel.KnowledgeDetailsRequest;
import com.google.maps.fuel.KnowledgeDetailsResponse;
import com.google.maps.fuel.LocalStoryRequest;
import com.google.maps.fuel.LocalStoryResponse;
import com.google.maps.fuel.LocalStreamListFollowEntitiesRequest;
import com.google.maps.fuel.LocalStreamListFollowEntitiesResponse;
import com.google.maps.fuel.LocationEventBatchRequest;
import com.google.maps.fuel.LocationEventBatchResponse;
import com.google.maps.fuel.LocationSharingAskForLocationRequest;
import com.google.maps.fuel.LocationSharingAskForLocationResponse;
import com.google.maps.fuel.LocationSharingCreateSharedJourneyRequest;
import com.google.maps.fuel.LocationSharingCreateSharedJourneyResponse;
import com.google.maps.fuel.LocationSharingCreateSharesRequest;
import com.google.maps.fuel.LocationSharingCreateSharesResponse;
import com.google.maps.fuel.OfferingDetailsRequest;
import com.google.maps.fuel.OfferingDetailsResponse;
import com.google.maps.fuel.OfferingSuggestRequest;
import com.google.maps.fuel.OfferingSuggestResponse;
import com.google.maps.fuel.OfferingWriteRequest;
import com.google.maps.fuel.OfferingWriteResponse;
import com.google.maps.fuel.PlaceListFollowRequest;
import com.google.maps.fuel.PlaceListFollowResponse;
import com.google.maps.fuel.PlaceListGetRequest;
import com.google.maps.fuel.PlaceListGetResponse;
import com.google.maps.fuel.PlaceListShareRequest;
import com.google.maps.fuel.PlaceListShareResponse;
import com.google.maps.fuel.ReportNavigationSessionEventsRequest;
import com.google.maps.fuel.ReportNavigationSessionEventsResponse;
import com.google.maps.fuel.SyncRequest;
import com.google.maps.fuel.SyncResponse;
import com.google.maps.fuel.TrafficToPlaceNotificationRequest;
import com.google.maps.fuel.TrafficToPlaceNotificationResponse;
import com.google.maps.fuel.TransactionsGetUserStreamRequest;
import com.google.maps.fuel.TransactionsGetUserStreamResponse;
import com.google.maps.fuel.UpdateSharedJourneyRequest;
import com.google.maps.fuel.UpdateSharedJourneyResponse;
import com.google.maps.fuel.UserIncidentReportRequest;
import com.google.maps.fuel.UserIncidentReportResponse;
import com.google.maps.fuel.UserToUserBlockingRequest;
import com.google.maps.fuel.UserToUserBlockingResponse;
import com.google.maps.gmm.localstream.LocalStreamFollowRequest;
import com.google.maps.gmm.localstream.LocalStreamFollowResponse;
import com.google.maps.gmm.recommendations.DecideGetRecommendedPlacesRequest;
import com.google.maps.gmm.recommendations.DecideGetRecommendedPlacesResponse;
import com.google.maps.gmm.traffic.TrafficNotificationRequest;
import com.google.maps.gmm.traffic.TrafficNotificationResponse;
import com.google.protos.maps.service.AppStartRequest;
import com.google.protos.maps.service.AppStartResponse;
import com.google.protos.maps.service.ClientParametersRequest;
import com.google.protos.maps.service.ClientParametersResponse;
import com.google.protos.maps.service.DeleteMapsActivitiesDataRequest;
import com.google.protos.maps.service.DeleteMapsActivitiesDataResponse;
import com.google.protos.maps.service.DirectionsAssistRequest;
import com.google.protos.maps.service.DirectionsAssistResponse;
import com.google.protos.maps.service.DirectionsRequest;
import com.google.protos.maps.service.DirectionsResponse;
import com.google.protos.maps.service.EditMapsActivitiesHistoryRequest;
import com.google.protos.maps.service.EditMapsActivitiesHistoryResponse;
import com.google.protos.maps.service.ExternalInvocationRequest;
import com.google.protos.maps.service.ExternalInvocationResponse;
import com.google.protos.maps.service.GeocodeRequest;
import com.google.protos.maps.service.GeocodeResponse;
import com.google.protos.maps.service.GunsFetchNotificationsByKeyRequest;
import com.google.protos.maps.service.GunsFetchNotificationsByKeyResponse;
import com.google.protos.maps.service.GunsFetchNotificationsCountRequest;
import com.google.protos.maps.service.GunsFetchNotificationsCountResponse;
import com.google.protos.maps.service.GunsFetchNotificationsRequest;
import com.google.protos.maps.service.GunsFetchNotificationsResponse;
import com.google.protos.maps.service.GunsMarkAllAsReadRequest;
import com.google.protos.maps.service.GunsMarkAllAsReadResponse;
import com.google.protos.maps.service.GunsRegisterDeviceRequest;
import com.google.protos.maps.service.GunsRegisterDeviceResponse;
import com.google.protos.maps.service.GunsUnregisterDeviceRequest;
import com.google.protos.maps.service.GunsUnregisterDeviceResponse;
import com.google.protos.maps.service.LocationDetailsRequest;
import com.google.protos.maps.service.LocationDetailsResponse;
import com.google.protos.maps.service.LocationSharingCancelShareRequest;
import com.google.protos.maps.service.LocationSharingCancelShareResponse;
import com.google.protos.maps.service.LocationSharingLocationReadRequest;
import com.google.protos.maps.service.LocationSharingLocationReadResponse;
import com.google.protos.maps.service.MapsActivitiesCardListRequest;
import com.google.protos.maps.service.MapsActivitiesCardListResponse;
import com.google.protos.maps.service.MapsEngineFeatureRequest;
import com.google.protos.maps.service.MapsEngineFeatureResponse;
import com.google.protos.maps.service.MapsEngineMapRequest;
import com.google.protos.maps.service.MapsEngineMapResponse;
import com.google.protos.maps.service.PersonalIntelligenceRequest;
import com.google.protos.maps.service.PersonalIntelligenceResponse;
import com.google.protos.maps.service.PersonalNotesRequest;
import com.google.protos.maps.service.PersonalNotesResponse;
import com.google.protos.maps.service.PersonalPlacesRequest;
import com.google.protos.maps.service.PersonalPlacesResponse;
import com.google.protos.maps.service.PlaceAttributeUpdateRequest;
import com.google.protos.maps.service.PlaceAttributeUpdateResponse;
import com.google.protos.maps.service.ProfileRequest;
import com.google.protos.maps.service.ProfileResponse;
import com.google.protos.maps.service.ReportTrackParametersRequest;
import com.google.protos.maps.service.ReportTrackParametersResponse;
import com.google.protos.maps.service.ReportTrackRequest;
import com.google.protos.maps.service.ReportTrackResponse;
import com.google.protos.maps.service.RevealRequest;
import com.google.protos.maps.service.RevealResponse;
import com.google.protos.maps.service.RiddlerFollowOnRequest;
import com.google.protos.maps.service.RiddlerFollowOnResponse;
import com.google.protos.maps.service.SnapToPlaceRequest;
import com.google.protos.maps.service.SnapToPlaceResponse;
import com.google.protos.maps.service.StarringRequest;
import com.google.protos.maps.service.StarringResponse;
import com.google.protos.maps.service.StartPageRequest;
import com.google.protos.maps.service.StartPageResponse;
import com.google.protos.maps.service.TimelineRequest;
import com.google.protos.maps.service.TimelineResponse;
import com.google.protos.maps.service.TimelineSegmentRequest;
import com.google.protos.maps.service.TimelineSegmentResponse;
import com.google.protos.maps.service.TransitStationRequest;
import com.google.protos.maps.service.TransitStationResponse;
import com.google.protos.maps.service.TransitTripDetailsRequest;
import com.google.protos.maps.service.TransitTripDetailsResponse;
import com.google.protos.maps.service.UserEvent3Request;
import com.google.protos.maps.service.UserEvent3Response;
import com.google.protos.maps.service.UserInfoRequest;
import com.google.protos.maps.service.UserInfoResponse;
import com.google.protos.maps.service.WriteRiddlerAnswerRequest;
import com.google.protos.maps.service.WriteRiddlerAnswerResponse;
import com.google.protos.maps.service.YourPlacesRequest;
import com.google.protos.maps.service.YourPlacesResponse;
import com.google.protos.maps.service.psuggest.DeletePSuggestActivityRequest;
import com.google.protos.maps.service.psuggest.DeletePSuggestActivityResponse;
import com.google.protos.maps.service.psuggest.GetPSuggestActivitySourceRequest;
import com.google.protos.maps.service.psuggest.GetPSuggestActivitySourceResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;

/**
 * Lazily built, cached descriptors for the unary methods of MobileMapsService.
 */
public final class MobileMapsMethods {
    /**
     * Cache for the LocationSharingAskForLocation object. Only
     * getLocationSharingAskForLocationMethod writes it, and only while holding the class lock
     * after seeing null; until then it is null.
     */
    private static volatile bz<LocationSharingAskForLocationRequest, LocationSharingAskForLocationResponse> locationSharingAskForLocationMethod;
    /**
     * Filled once by getLocationSharingCancelShareMethod. The volatile modifier makes a thread
     * that reads a non-null value also see the object's finished state.
     */
    private static volatile bz<LocationSharingCancelShareRequest, LocationSharingCancelShareResponse> locationSharingCancelShareMethod;
    /**
     * Holds the LocationSharingCreateSharedJourney object built by
     * getLocationSharingCreateSharedJourneyMethod. It stays null if that build throws.
     */
    private static volatile bz<LocationSharingCreateSharedJourneyRequest, LocationSharingCreateSharedJourneyResponse> locationSharingCreateSharedJourneyMethod;
    /**
     * Lazily set by getLocationSharingCreateSharesMethod. Once set, no shown code writes it again,
     * so every later call of that getter returns this same reference.
     */
    private static volatile bz<LocationSharingCreateSharesRequest, LocationSharingCreateSharesResponse> locationSharingCreateSharesMethod;
    /**
     * Backing field for getLocationSharingLocationReadMethod. It is read once without a lock and
     * once under the class monitor before the getter builds.
     */
    private static volatile bz<LocationSharingLocationReadRequest, LocationSharingLocationReadResponse> locationSharingLocationReadMethod;
    /**
     * Cached result for the MapsActivitiesCardList pairing. Only getMapsActivitiesCardListMethod
     * writes it, inside its synchronized block.
     */
    private static volatile bz<MapsActivitiesCardListRequest, MapsActivitiesCardListResponse> mapsActivitiesCardListMethod;
    /**
     * Volatile cache behind getMapsEngineFeatureMethod. It is null until the first successful
     * build of the MapsEngineFeature object.
     */
    private static volatile bz<MapsEngineFeatureRequest, MapsEngineFeatureResponse> mapsEngineFeatureMethod;
    /**
     * Set by getMapsEngineMapMethod the first time the MapsEngineMap object is built. Later reads
     * skip the lock.
     */
    private static volatile bz<MapsEngineMapRequest, MapsEngineMapResponse> mapsEngineMapMethod;
    /**
     * Filled once by getOfferingDetailsMethod for the OfferingDetails request and response pair.
     */
    private static volatile bz<OfferingDetailsRequest, OfferingDetailsResponse> offeringDetailsMethod;
    /**
     * Cache for getOfferingSuggestMethod. It is declared next to the other Offering fields, while
     * its getter comes after getOfferingWriteMethod; the order has no effect.
     */
    private static volatile bz<OfferingSuggestRequest, OfferingSuggestResponse> offeringSuggestMethod;
    /**
     * Holds the OfferingWrite object. Only getOfferingWriteMethod assigns it, once, under the
     * class lock.
     */
    private static volatile bz<OfferingWriteRequest, OfferingWriteResponse> offeringWriteMethod;
    /**
     * Backs getPersonalIntelligenceMethod. A failed build leaves it null so that the next call
     * tries again.
     */
    private static volatile bz<PersonalIntelligenceRequest, PersonalIntelligenceResponse> personalIntelligenceMethod;
    /**
     * Written by getPersonalNotesMethod after it builds the PersonalNotes object, then read
     * without locking on later calls.
     */
    private static volatile bz<PersonalNotesRequest, PersonalNotesResponse> personalNotesMethod;
    /**
     * Lazily filled cache for the PersonalPlaces pairing, owned by getPersonalPlacesMethod.
     */
    private static volatile bz<PersonalPlacesRequest, PersonalPlacesResponse> personalPlacesMethod;
    /**
     * Volatile slot for the PlaceAttributeUpdate object. It is set once by
     * getPlaceAttributeUpdateMethod.
     */
    private static volatile bz<PlaceAttributeUpdateRequest, PlaceAttributeUpdateResponse> placeAttributeUpdateMethod;
    /**
     * Cache behind getPlaceListFollowMethod. It is null until that getter's first build finishes.
     */
    private static volatile bz<PlaceListFollowRequest, PlaceListFollowResponse> placeListFollowMethod;
    /**
     * Holds the PlaceListGet object. Only getPlaceListGetMethod writes it.
     */
    private static volatile bz<PlaceListGetRequest, PlaceListGetResponse> placeListGetMethod;
    /**
     * Set once by getPlaceListShareMethod. Concurrent first callers end up reading the single
     * value stored here.
     */
    private static volatile bz<PlaceListShareRequest, PlaceListShareResponse> placeListShareMethod;
    /**
     * Cache for the Profile pairing. Only getProfileMethod assigns it, inside the synchronized
     * block.
     */
    private static volatile bz<ProfileRequest, ProfileResponse> profileMethod;
    /**
     * Backs getReportNavigationSessionEventsMethod. Its request and response types come from the
     * fuel package imports.
     */
    private static volatile bz<ReportNavigationSessionEventsRequest, ReportNavigationSessionEventsResponse> reportNavigationSessionEventsMethod;
    /**
     * Holds the ReportTrack object built by getReportTrackMethod. It is separate from the
     * ReportTrackParameters cache below.
     */
    private static volatile bz<ReportTrackRequest, ReportTrackResponse> reportTrackMethod;
    /**
     * Lazily filled by getReportTrackParametersMethod. It is distinct from reportTrackMethod even
     * though the names share a prefix.
     */
    private static volatile bz<ReportTrackParametersRequest, ReportTrackParametersResponse> reportTrackParametersMethod;
    /**
     * Cache behind getRevealMethod. It is null until the Reveal object is first built.
     */
    private static volatile bz<RevealRequest, RevealResponse> revealMethod;
    /**
     * Written once by getRiddlerFollowOnMethod for the RiddlerFollowOn request and response pair.
     */
    private static volatile bz<RiddlerFollowOnRequest, RiddlerFollowOnResponse> riddlerFollowOnMethod;
    /**
     * Volatile cache for the SnapToPlace object, owned by getSnapToPlaceMethod.
     */
    private static volatile bz<SnapToPlaceRequest, SnapToPlaceResponse> snapToPlaceMethod;
    /**
     * Holds the Starring object. Only getStarringMethod assigns it.
     */
    private static volatile bz<StarringRequest, StarringResponse> starringMethod;
    /**
     * Cache for the AppStart pairing. getAppStartMethod, the first getter, fills it, and its steps
     * are annotated in detail below.
     */
    private static volatile bz<AppStartRequest, AppStartResponse> appStartMethod;
    /**
     * Set by getStartPageMethod on first use and returned as is afterwards.
     */
    private static volatile bz<StartPageRequest, StartPageResponse> startPageMethod;
    /**
     * Backs getSyncMethod. Its request and response types come from the fuel package.
     */
    private static volatile bz<SyncRequest, SyncResponse> syncMethod;
    /**
     * Cache for the Timeline object. It is separate from the TimelineSegment cache that follows.
     */
    private static volatile bz<TimelineRequest, TimelineResponse> timelineMethod;
    /**
     * Lazily built by getTimelineSegmentMethod and then reused.
     */
    private static volatile bz<TimelineSegmentRequest, TimelineSegmentResponse> timelineSegmentMethod;
    /**
     * Holds the TrafficNotification object, whose message types come from the traffic package and
     * not from fuel.
     */
    private static volatile bz<TrafficNotificationRequest, TrafficNotificationResponse> trafficNotificationMethod;
    /**
     * Cache behind getTrafficToPlaceNotificationMethod. Its types come from the fuel package,
     * unlike trafficNotificationMethod.
     */
    private static volatile bz<TrafficToPlaceNotificationRequest, TrafficToPlaceNotificationResponse> trafficToPlaceNotificationMethod;
    /**
     * Filled once by getTransactionsGetUserStreamMethod.
     */
    private static volatile bz<TransactionsGetUserStreamRequest, TransactionsGetUserStreamResponse> transactionsGetUserStreamMethod;
    /**
     * Volatile cache for the TransitStation pairing, owned by getTransitStationMethod.
     */
    private static volatile bz<TransitStationRequest, TransitStationResponse> transitStationMethod;
    /**
     * Holds the TransitTripDetails object after the first successful build.
     */
    private static volatile bz<TransitTripDetailsRequest, TransitTripDetailsResponse> transitTripDetailsMethod;
    /**
     * Cache for UpdateSharedJourney. Its getter registers the name without the LocationSharing
     * prefix, matching its type names.
     */
    private static volatile bz<UpdateSharedJourneyRequest, UpdateSharedJourneyResponse> updateSharedJourneyMethod;
    /**
     * Backs getUserEvent3Method. The digit is part of both the registered name and the type names.
     */
    private static volatile bz<UserEvent3Request, UserEvent3Response> userEvent3Method;
    /**
     * Set once by getUserIncidentReportMethod.
     */
    private static volatile bz<UserIncidentReportRequest, UserIncidentReportResponse> userIncidentReportMethod;
    /**
     * Cache for the UserInfo object. Only getUserInfoMethod writes it.
     */
    private static volatile bz<UserInfoRequest, UserInfoResponse> userInfoMethod;
    /**
     * Holds the UserToUserBlocking object built by getUserToUserBlockingMethod.
     */
    private static volatile bz<UserToUserBlockingRequest, UserToUserBlockingResponse> userToUserBlockingMethod;
    /**
     * Lazily filled by getWriteRiddlerAnswerMethod. It is separate from riddlerFollowOnMethod.
     */
    private static volatile bz<WriteRiddlerAnswerRequest, WriteRiddlerAnswerResponse> writeRiddlerAnswerMethod;
    /**
     * Cache behind getYourPlacesMethod, null until its first build.
     */
    private static volatile bz<YourPlacesRequest, YourPlacesResponse> yourPlacesMethod;
    /**
     * Holds the CancelSharedJourney object. Its name and types lack the LocationSharing prefix
     * that the create-journey field has.
     */
    private static volatile bz<CancelSharedJourneyRequest, CancelSharedJourneyResponse> cancelSharedJourneyMethod;
    /**
     * Set once by getClientParametersMethod for the ClientParameters pairing.
     */
    private static volatile bz<ClientParametersRequest, ClientParametersResponse> clientParametersMethod;
    /**
     * Cache for DecideGetRecommendedPlaces, whose message types come from the recommendations
     * package.
     */
    private static volatile bz<DecideGetRecommendedPlacesRequest, DecideGetRecommendedPlacesResponse> decideGetRecommendedPlacesMethod;
    /**
     * Backs getDeleteMapsActivitiesDataMethod. It is written once under the class lock.
     */
    private static volatile bz<DeleteMapsActivitiesDataRequest, DeleteMapsActivitiesDataResponse> deleteMapsActivitiesDataMethod;
    /**
     * Holds the DeletePSuggestActivity object, whose types come from the psuggest package.
     */
    private static volatile bz<DeletePSuggestActivityRequest, DeletePSuggestActivityResponse> deletePSuggestActivityMethod;
    /**
     * Cache for the DirectionsAssist object. It is separate from directionsMethod.
     */
    private static volatile bz<DirectionsAssistRequest, DirectionsAssistResponse> directionsAssistMethod;
    /**
     * Lazily set by getDirectionsMethod and read without a lock afterwards.
     */
    private static volatile bz<DirectionsRequest, DirectionsResponse> directionsMethod;
    /**
     * Filled once by getEditMapsActivitiesHistoryMethod.
     */
    private static volatile bz<EditMapsActivitiesHistoryRequest, EditMapsActivitiesHistoryResponse> editMapsActivitiesHistoryMethod;
    /**
     * Cache behind getExploreMethod, null until the Explore object is built.
     */
    private static volatile bz<ExploreRequest, ExploreResponse> exploreMethod;
    /**
     * Holds the ExternalInvocation object built by getExternalInvocationMethod.
     */
    private static volatile bz<ExternalInvocationRequest, ExternalInvocationResponse> externalInvocationMethod;
    /**
     * Volatile cache for the Geocode pairing.
     */
    private static volatile bz<GeocodeRequest, GeocodeResponse> geocodeMethod;
    /**
     * Backs getNavigationSatelliteEphemerisMethod. The field name drops the Get that the
     * registered method name and the types keep.
     */
    private static volatile bz<GetNavigationSatelliteEphemerisRequest, GetNavigationSatelliteEphemerisResponse> navigationSatelliteEphemerisMethod;
    /**
     * Cache for the GetPSuggestActivitySource pairing. As with the ephemeris field, the Get prefix
     * is dropped only in the Java names.
     */
    private static volatile bz<GetPSuggestActivitySourceRequest, GetPSuggestActivitySourceResponse> pSuggestActivitySourceMethod;
    /**
     * Holds the GunsFetchNotificationsByKey object. It is separate from the plain and count
     * variants.
     */
    private static volatile bz<GunsFetchNotificationsByKeyRequest, GunsFetchNotificationsByKeyResponse> gunsFetchNotificationsByKeyMethod;
    /**
     * Cache for the notifications-count pairing. The field, the getter and the registered name all
     * end in Request, while the response type does not.
     */
    private static volatile bz<GunsFetchNotificationsCountRequest, GunsFetchNotificationsCountResponse> gunsFetchNotificationsCountRequestMethod;
    /**
     * Backs getGunsFetchNotificationsMethod, the variant without a key or count.
     */
    private static volatile bz<GunsFetchNotificationsRequest, GunsFetchNotificationsResponse> gunsFetchNotificationsMethod;
    /**
     * Set once by getGunsMarkAllAsReadMethod.
     */
    private static volatile bz<GunsMarkAllAsReadRequest, GunsMarkAllAsReadResponse> gunsMarkAllAsReadMethod;
    /**
     * Cache for device registration. Like the count field, its field, getter and registered name
     * carry a Request suffix.
     */
    private static volatile bz<GunsRegisterDeviceRequest, GunsRegisterDeviceResponse> gunsRegisterDeviceRequestMethod;
    /**
     * Holds the unregister-device object, with the same Request suffix on the field, the getter
     * and the registered name.
     */
    private static volatile bz<GunsUnregisterDeviceRequest, GunsUnregisterDeviceResponse> gunsUnregisterDeviceRequestMethod;
    /**
     * Volatile cache behind getKnowledgeDetailsMethod.
     */
    private static volatile bz<KnowledgeDetailsRequest, KnowledgeDetailsResponse> knowledgeDetailsMethod;
    /**
     * Filled once by getLocalStoryMethod.
     */
    private static volatile bz<LocalStoryRequest, LocalStoryResponse> localStoryMethod;
    /**
     * Cache for LocalStreamFollow, whose types come from the localstream package and not from
     * fuel.
     */
    private static volatile bz<LocalStreamFollowRequest, LocalStreamFollowResponse> localStreamFollowMethod;
    /**
     * Holds the LocalStreamListFollowEntities object. Its types come from fuel, unlike
     * localStreamFollowMethod.
     */
    private static volatile bz<LocalStreamListFollowEntitiesRequest, LocalStreamListFollowEntitiesResponse> localStreamListFollowEntitiesMethod;
    /**
     * Backs getLocationDetailsMethod, null until first built.
     */
    private static volatile bz<LocationDetailsRequest, LocationDetailsResponse> locationDetailsMethod;
    /**
     * Cache for the LocationEventBatch object, owned by getLocationEventBatchMethod.
     */
    private static volatile bz<LocationEventBatchRequest, LocationEventBatchResponse> locationEventBatchMethod;

    /**
     * The private constructor keeps the class static-only. State lives in the static fields, so an
     * instance would add nothing.
     */
    private MobileMapsMethods() {
    }

    /**
     * Returns the AppStart object, built on the first call and cached in appStartMethod
     * afterwards. The steps below are identical in every other getter, so the notes here cover
     * them too.
     */
    public static bz<AppStartRequest, AppStartResponse> getAppStartMethod() {
        // The volatile field is copied into a local so that the common path reads it once. The raw
        // bz type means the generic parameters on the return type are not checked here, so the
        // message types passed below must be kept in step with the signature by hand.
        bz method = appStartMethod;
        // This is the fast path. Once the field is set, callers return at once without locking.
        if (method == null) {
            // All getters lock the same Class object, so first builds of different objects wait on
            // one another, as does any other code that synchronizes on this class.
            synchronized (MobileMapsMethods.class) {
                // The second read is what makes the pattern correct. For example, if threads A and
                // B both see null above and A takes the lock first, builds and stores the object,
                // B then reads a non-null value here and returns A's object instead of building a
                // second one.
                method = appStartMethod;
                // Only the thread that still sees null under the lock builds, so at most one
                // successful build is stored per field.
                if (method == null) {
                    // The builder is a fresh local for each build and is discarded after
                    // builder.a() returns.
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    // The fully qualified service name and the method name are passed to bz.a, and
                    // the result goes into builder.a. The service string is repeated literally in
                    // every getter, so a service rename must touch all of them.
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "AppStart");
                    builder.d = true;
                    // The request type's DEFAULT_INSTANCE goes through b_2.a into builder.b, and
                    // the response type's goes into builder.c on the next line. The raw types do
                    // not enforce which side lands where, so keep this order matched to the
                    // getter's type parameters.
                    builder.b = d.a.e.a.b_2.a(AppStartRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(AppStartResponse.DEFAULT_INSTANCE);
                    // If builder.a() or any earlier step throws, the assignment below is skipped,
                    // the monitor is released as the exception leaves the block, and the field
                    // stays null, so the next call retries the build.
                    method = builder.a();
                    // The object is stored only after it is fully built. Because the field is
                    // volatile, a thread that later reads it without the lock sees a finished
                    // object; without volatile, that guarantee is lost.
                    appStartMethod = method;
                }
            }
        }
        // Returns the local and not the field, so the fast path costs one volatile read. A caller
        // gets the same reference on every call after the first successful build.
        return method;
    }

    /**
     * Builds or returns the cached ClientParameters object, registered under the name
     * ClientParameters with ClientParametersRequest and ClientParametersResponse.
     */
    public static bz<ClientParametersRequest, ClientParametersResponse> getClientParametersMethod() {
        bz method = clientParametersMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = clientParametersMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "ClientParameters");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(ClientParametersRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(ClientParametersResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    clientParametersMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the DecideGetRecommendedPlaces object. It follows the same locking steps, but its
     * message types come from the recommendations package.
     */
    public static bz<DecideGetRecommendedPlacesRequest, DecideGetRecommendedPlacesResponse> getDecideGetRecommendedPlacesMethod() {
        bz method = decideGetRecommendedPlacesMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = decideGetRecommendedPlacesMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "DecideGetRecommendedPlaces");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(DecideGetRecommendedPlacesRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(DecideGetRecommendedPlacesResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    decideGetRecommendedPlacesMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily builds the DeleteMapsActivitiesData object and caches it in
     * deleteMapsActivitiesDataMethod. Later calls skip the lock.
     */
    public static bz<DeleteMapsActivitiesDataRequest, DeleteMapsActivitiesDataResponse> getDeleteMapsActivitiesDataMethod() {
        bz method = deleteMapsActivitiesDataMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = deleteMapsActivitiesDataMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "DeleteMapsActivitiesData");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(DeleteMapsActivitiesDataRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(DeleteMapsActivitiesDataResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    deleteMapsActivitiesDataMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the DeletePSuggestActivity object, whose request and response types are imported
     * from the psuggest package.
     */
    public static bz<DeletePSuggestActivityRequest, DeletePSuggestActivityResponse> getDeletePSuggestActivityMethod() {
        bz method = deletePSuggestActivityMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = deletePSuggestActivityMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "DeletePSuggestActivity");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(DeletePSuggestActivityRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(DeletePSuggestActivityResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    deletePSuggestActivityMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the Directions object once under the class lock and returns the same reference
     * afterwards. It is separate from the DirectionsAssist getter.
     */
    public static bz<DirectionsRequest, DirectionsResponse> getDirectionsMethod() {
        bz method = directionsMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = directionsMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Directions");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(DirectionsRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(DirectionsResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    directionsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the DirectionsAssist object, cached in directionsAssistMethod. The Directions
     * getter above has its own independent cache.
     */
    public static bz<DirectionsAssistRequest, DirectionsAssistResponse> getDirectionsAssistMethod() {
        bz method = directionsAssistMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = directionsAssistMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "DirectionsAssist");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(DirectionsAssistRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(DirectionsAssistResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    directionsAssistMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily creates the EditMapsActivitiesHistory object from its request and response defaults
     * and stores it for reuse.
     */
    public static bz<EditMapsActivitiesHistoryRequest, EditMapsActivitiesHistoryResponse> getEditMapsActivitiesHistoryMethod() {
        bz method = editMapsActivitiesHistoryMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = editMapsActivitiesHistoryMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "EditMapsActivitiesHistory");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(EditMapsActivitiesHistoryRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(EditMapsActivitiesHistoryResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    editMapsActivitiesHistoryMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the Explore object. It uses the fuel-package ExploreRequest and ExploreResponse.
     */
    public static bz<ExploreRequest, ExploreResponse> getExploreMethod() {
        bz method = exploreMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = exploreMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Explore");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(ExploreRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(ExploreResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    exploreMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the ExternalInvocation object on first use. A failed build leaves
     * externalInvocationMethod null, so the next call retries.
     */
    public static bz<ExternalInvocationRequest, ExternalInvocationResponse> getExternalInvocationMethod() {
        bz method = externalInvocationMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = externalInvocationMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "ExternalInvocation");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(ExternalInvocationRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(ExternalInvocationResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    externalInvocationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the cached Geocode object, pairing GeocodeRequest with GeocodeResponse under the
     * name Geocode.
     */
    public static bz<GeocodeRequest, GeocodeResponse> getGeocodeMethod() {
        bz method = geocodeMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = geocodeMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Geocode");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GeocodeRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GeocodeResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    geocodeMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the object registered as GetNavigationSatelliteEphemeris. The getter and its field
     * drop the leading Get, but the string and the types keep it, so search for both spellings
     * when renaming.
     */
    public static bz<GetNavigationSatelliteEphemerisRequest, GetNavigationSatelliteEphemerisResponse> getNavigationSatelliteEphemerisMethod() {
        bz method = navigationSatelliteEphemerisMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = navigationSatelliteEphemerisMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    // The registered name keeps the Get prefix, even though the field written
                    // below is navigationSatelliteEphemerisMethod.
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "GetNavigationSatelliteEphemeris");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GetNavigationSatelliteEphemerisRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GetNavigationSatelliteEphemerisResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    navigationSatelliteEphemerisMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the object registered as GetPSuggestActivitySource, with types from the psuggest
     * package. Only the Java getter and field omit the Get prefix.
     */
    public static bz<GetPSuggestActivitySourceRequest, GetPSuggestActivitySourceResponse> getPSuggestActivitySourceMethod() {
        bz method = pSuggestActivitySourceMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = pSuggestActivitySourceMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    // The string passed here begins with Get, and the cache field written below
                    // does not.
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "GetPSuggestActivitySource");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GetPSuggestActivitySourceRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GetPSuggestActivitySourceResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    pSuggestActivitySourceMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the GunsFetchNotifications object. The by-key and count variants below have separate
     * caches and names.
     */
    public static bz<GunsFetchNotificationsRequest, GunsFetchNotificationsResponse> getGunsFetchNotificationsMethod() {
        bz method = gunsFetchNotificationsMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = gunsFetchNotificationsMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "GunsFetchNotifications");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GunsFetchNotificationsRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GunsFetchNotificationsResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    gunsFetchNotificationsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GunsFetchNotificationsByKey object, cached in its own field apart from the plain
     * fetch variant.
     */
    public static bz<GunsFetchNotificationsByKeyRequest, GunsFetchNotificationsByKeyResponse> getGunsFetchNotificationsByKeyMethod() {
        bz method = gunsFetchNotificationsByKeyMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = gunsFetchNotificationsByKeyMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "GunsFetchNotificationsByKey");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GunsFetchNotificationsByKeyRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GunsFetchNotificationsByKeyResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    gunsFetchNotificationsByKeyMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the object registered under a name that ends in Request. The getter and the field
     * use that same name, while the response type is GunsFetchNotificationsCountResponse.
     */
    public static bz<GunsFetchNotificationsCountRequest, GunsFetchNotificationsCountResponse> getGunsFetchNotificationsCountRequestMethod() {
        bz method = gunsFetchNotificationsCountRequestMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = gunsFetchNotificationsCountRequestMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    // The Request suffix is part of the registered name itself, not only of the
                    // Java identifiers.
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "GunsFetchNotificationsCountRequest");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GunsFetchNotificationsCountRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GunsFetchNotificationsCountResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    gunsFetchNotificationsCountRequestMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily builds and caches the GunsMarkAllAsRead object.
     */
    public static bz<GunsMarkAllAsReadRequest, GunsMarkAllAsReadResponse> getGunsMarkAllAsReadMethod() {
        bz method = gunsMarkAllAsReadMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = gunsMarkAllAsReadMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "GunsMarkAllAsRead");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GunsMarkAllAsReadRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GunsMarkAllAsReadResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    gunsMarkAllAsReadMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the device-registration object. As with the count getter, the registered string, the
     * getter and the field all end in Request.
     */
    public static bz<GunsRegisterDeviceRequest, GunsRegisterDeviceResponse> getGunsRegisterDeviceRequestMethod() {
        bz method = gunsRegisterDeviceRequestMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = gunsRegisterDeviceRequestMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    // The name passed here is GunsRegisterDeviceRequest, including the suffix.
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "GunsRegisterDeviceRequest");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GunsRegisterDeviceRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GunsRegisterDeviceResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    gunsRegisterDeviceRequestMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the device-unregistration object, with the same Request suffix on the registered
     * name, the getter and the field.
     */
    public static bz<GunsUnregisterDeviceRequest, GunsUnregisterDeviceResponse> getGunsUnregisterDeviceRequestMethod() {
        bz method = gunsUnregisterDeviceRequestMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = gunsUnregisterDeviceRequestMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    // The registered name includes the Request suffix, as in the registration
                    // getter.
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "GunsUnregisterDeviceRequest");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(GunsUnregisterDeviceRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(GunsUnregisterDeviceResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    gunsUnregisterDeviceRequestMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the KnowledgeDetails object once, using fuel-package message types.
     */
    public static bz<KnowledgeDetailsRequest, KnowledgeDetailsResponse> getKnowledgeDetailsMethod() {
        bz method = knowledgeDetailsMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = knowledgeDetailsMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "KnowledgeDetails");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(KnowledgeDetailsRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(KnowledgeDetailsResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    knowledgeDetailsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the cached LocalStory object, pairing LocalStoryRequest with LocalStoryResponse.
     */
    public static bz<LocalStoryRequest, LocalStoryResponse> getLocalStoryMethod() {
        bz method = localStoryMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = localStoryMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "LocalStory");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocalStoryRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocalStoryResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    localStoryMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the LocalStreamFollow object. Its types come from the localstream package, while
     * the list-entities getter below uses fuel types.
     */
    public static bz<LocalStreamFollowRequest, LocalStreamFollowResponse> getLocalStreamFollowMethod() {
        bz method = localStreamFollowMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = localStreamFollowMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "LocalStreamFollow");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocalStreamFollowRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocalStreamFollowResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    localStreamFollowMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily creates the LocalStreamListFollowEntities object from fuel-package message types,
     * separately from getLocalStreamFollowMethod.
     */
    public static bz<LocalStreamListFollowEntitiesRequest, LocalStreamListFollowEntitiesResponse> getLocalStreamListFollowEntitiesMethod() {
        bz method = localStreamListFollowEntitiesMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = localStreamListFollowEntitiesMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "LocalStreamListFollowEntities");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocalStreamListFollowEntitiesRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocalStreamListFollowEntitiesResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    localStreamListFollowEntitiesMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the LocationDetails object built from the service-package request and response
     * defaults.
     */
    public static bz<LocationDetailsRequest, LocationDetailsResponse> getLocationDetailsMethod() {
        bz method = locationDetailsMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = locationDetailsMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "LocationDetails");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocationDetailsRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocationDetailsResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    locationDetailsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the LocationEventBatch object on first call and caches it in
     * locationEventBatchMethod.
     */
    public static bz<LocationEventBatchRequest, LocationEventBatchResponse> getLocationEventBatchMethod() {
        bz method = locationEventBatchMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = locationEventBatchMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "LocationEventBatch");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocationEventBatchRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocationEventBatchResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    locationEventBatchMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the LocationSharingAskForLocation object. Its types come from fuel, though the
     * cancel and read location-sharing types come from the service package.
     */
    public static bz<LocationSharingAskForLocationRequest, LocationSharingAskForLocationResponse> getLocationSharingAskForLocationMethod() {
        bz method = locationSharingAskForLocationMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = locationSharingAskForLocationMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "LocationSharingAskForLocation");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocationSharingAskForLocationRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocationSharingAskForLocationResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    locationSharingAskForLocationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the LocationSharingCancelShare object. It is distinct from CancelSharedJourney,
     * which has its own name and types.
     */
    public static bz<LocationSharingCancelShareRequest, LocationSharingCancelShareResponse> getLocationSharingCancelShareMethod() {
        bz method = locationSharingCancelShareMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = locationSharingCancelShareMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "LocationSharingCancelShare");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocationSharingCancelShareRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocationSharingCancelShareResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    locationSharingCancelShareMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily builds the LocationSharingCreateShares object, separate from the
     * create-shared-journey getter.
     */
    public static bz<LocationSharingCreateSharesRequest, LocationSharingCreateSharesResponse> getLocationSharingCreateSharesMethod() {
        bz method = locationSharingCreateSharesMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = locationSharingCreateSharesMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "LocationSharingCreateShares");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocationSharingCreateSharesRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocationSharingCreateSharesResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    locationSharingCreateSharesMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the CancelSharedJourney object. Its registered name and types carry no
     * LocationSharing prefix, unlike the create-journey counterpart that follows.
     */
    public static bz<CancelSharedJourneyRequest, CancelSharedJourneyResponse> getCancelSharedJourneyMethod() {
        bz method = cancelSharedJourneyMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = cancelSharedJourneyMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "CancelSharedJourney");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(CancelSharedJourneyRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(CancelSharedJourneyResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    cancelSharedJourneyMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the LocationSharingCreateSharedJourney object. The cancel and update journey getters
     * register names without this prefix.
     */
    public static bz<LocationSharingCreateSharedJourneyRequest, LocationSharingCreateSharedJourneyResponse> getLocationSharingCreateSharedJourneyMethod() {
        bz method = locationSharingCreateSharedJourneyMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = locationSharingCreateSharedJourneyMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "LocationSharingCreateSharedJourney");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocationSharingCreateSharedJourneyRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocationSharingCreateSharedJourneyResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    locationSharingCreateSharedJourneyMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the LocationSharingLocationRead object once and reuses it.
     */
    public static bz<LocationSharingLocationReadRequest, LocationSharingLocationReadResponse> getLocationSharingLocationReadMethod() {
        bz method = locationSharingLocationReadMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = locationSharingLocationReadMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "LocationSharingLocationRead");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(LocationSharingLocationReadRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(LocationSharingLocationReadResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    locationSharingLocationReadMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the cached MapsActivitiesCardList object, pairing MapsActivitiesCardListRequest
     * with MapsActivitiesCardListResponse.
     */
    public static bz<MapsActivitiesCardListRequest, MapsActivitiesCardListResponse> getMapsActivitiesCardListMethod() {
        bz method = mapsActivitiesCardListMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = mapsActivitiesCardListMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "MapsActivitiesCardList");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(MapsActivitiesCardListRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(MapsActivitiesCardListResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    mapsActivitiesCardListMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the MapsEngineFeature object, separate from the MapsEngineMap object built next.
     */
    public static bz<MapsEngineFeatureRequest, MapsEngineFeatureResponse> getMapsEngineFeatureMethod() {
        bz method = mapsEngineFeatureMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = mapsEngineFeatureMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "MapsEngineFeature");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(MapsEngineFeatureRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(MapsEngineFeatureResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    mapsEngineFeatureMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily builds the MapsEngineMap object and caches it.
     */
    public static bz<MapsEngineMapRequest, MapsEngineMapResponse> getMapsEngineMapMethod() {
        bz method = mapsEngineMapMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = mapsEngineMapMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "MapsEngineMap");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(MapsEngineMapRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(MapsEngineMapResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    mapsEngineMapMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the OfferingDetails object, built from fuel-package message types.
     */
    public static bz<OfferingDetailsRequest, OfferingDetailsResponse> getOfferingDetailsMethod() {
        bz method = offeringDetailsMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = offeringDetailsMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "OfferingDetails");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(OfferingDetailsRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(OfferingDetailsResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    offeringDetailsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the OfferingWrite object. It is placed before the OfferingSuggest getter here,
     * although the fields are declared in the other order.
     */
    public static bz<OfferingWriteRequest, OfferingWriteResponse> getOfferingWriteMethod() {
        bz method = offeringWriteMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = offeringWriteMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "OfferingWrite");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(OfferingWriteRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(OfferingWriteResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    offeringWriteMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the OfferingSuggest object on first use and stores it in offeringSuggestMethod.
     */
    public static bz<OfferingSuggestRequest, OfferingSuggestResponse> getOfferingSuggestMethod() {
        bz method = offeringSuggestMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = offeringSuggestMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "OfferingSuggest");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(OfferingSuggestRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(OfferingSuggestResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    offeringSuggestMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the cached PersonalNotes object, pairing PersonalNotesRequest with
     * PersonalNotesResponse.
     */
    public static bz<PersonalNotesRequest, PersonalNotesResponse> getPersonalNotesMethod() {
        bz method = personalNotesMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = personalNotesMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "PersonalNotes");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PersonalNotesRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PersonalNotesResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    personalNotesMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the PersonalPlaces object, built once under the shared class lock.
     */
    public static bz<PersonalPlacesRequest, PersonalPlacesResponse> getPersonalPlacesMethod() {
        bz method = personalPlacesMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = personalPlacesMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "PersonalPlaces");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PersonalPlacesRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PersonalPlacesResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    personalPlacesMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily creates the PersonalIntelligence object. If the build throws, the field stays null
     * and a later call retries.
     */
    public static bz<PersonalIntelligenceRequest, PersonalIntelligenceResponse> getPersonalIntelligenceMethod() {
        bz method = personalIntelligenceMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = personalIntelligenceMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "PersonalIntelligence");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PersonalIntelligenceRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PersonalIntelligenceResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    personalIntelligenceMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the PlaceAttributeUpdate object, cached in placeAttributeUpdateMethod.
     */
    public static bz<PlaceAttributeUpdateRequest, PlaceAttributeUpdateResponse> getPlaceAttributeUpdateMethod() {
        bz method = placeAttributeUpdateMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = placeAttributeUpdateMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "PlaceAttributeUpdate");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PlaceAttributeUpdateRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PlaceAttributeUpdateResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    placeAttributeUpdateMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the PlaceListFollow object, one of three PlaceList getters with separate caches.
     */
    public static bz<PlaceListFollowRequest, PlaceListFollowResponse> getPlaceListFollowMethod() {
        bz method = placeListFollowMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = placeListFollowMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "PlaceListFollow");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PlaceListFollowRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PlaceListFollowResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    placeListFollowMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the PlaceListGet object once and returns that reference on later calls.
     */
    public static bz<PlaceListGetRequest, PlaceListGetResponse> getPlaceListGetMethod() {
        bz method = placeListGetMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = placeListGetMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "PlaceListGet");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PlaceListGetRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PlaceListGetResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    placeListGetMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the PlaceListShare object from fuel-package message types.
     */
    public static bz<PlaceListShareRequest, PlaceListShareResponse> getPlaceListShareMethod() {
        bz method = placeListShareMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = placeListShareMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "PlaceListShare");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PlaceListShareRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PlaceListShareResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    placeListShareMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the cached Profile object, registered under the name Profile.
     */
    public static bz<ProfileRequest, ProfileResponse> getProfileMethod() {
        bz method = profileMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = profileMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Profile");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(ProfileRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(ProfileResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    profileMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily builds the ReportNavigationSessionEvents object, pairing the fuel-package request and
     * response.
     */
    public static bz<ReportNavigationSessionEventsRequest, ReportNavigationSessionEventsResponse> getReportNavigationSessionEventsMethod() {
        bz method = reportNavigationSessionEventsMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = reportNavigationSessionEventsMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "ReportNavigationSessionEvents");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(ReportNavigationSessionEventsRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(ReportNavigationSessionEventsResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    reportNavigationSessionEventsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the ReportTrack object. ReportTrackParameters has its own getter and cache.
     */
    public static bz<ReportTrackRequest, ReportTrackResponse> getReportTrackMethod() {
        bz method = reportTrackMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = reportTrackMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "ReportTrack");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(ReportTrackRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(ReportTrackResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    reportTrackMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the ReportTrackParameters object, kept apart from reportTrackMethod.
     */
    public static bz<ReportTrackParametersRequest, ReportTrackParametersResponse> getReportTrackParametersMethod() {
        bz method = reportTrackParametersMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = reportTrackParametersMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "ReportTrackParameters");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(ReportTrackParametersRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(ReportTrackParametersResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    reportTrackParametersMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the Reveal object once from RevealRequest and RevealResponse defaults.
     */
    public static bz<RevealRequest, RevealResponse> getRevealMethod() {
        bz method = revealMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = revealMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Reveal");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(RevealRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(RevealResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    revealMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the RiddlerFollowOn object, separate from the WriteRiddlerAnswer getter.
     */
    public static bz<RiddlerFollowOnRequest, RiddlerFollowOnResponse> getRiddlerFollowOnMethod() {
        bz method = riddlerFollowOnMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = riddlerFollowOnMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "RiddlerFollowOn");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(RiddlerFollowOnRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(RiddlerFollowOnResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    riddlerFollowOnMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the SnapToPlace object, cached after the first build.
     */
    public static bz<SnapToPlaceRequest, SnapToPlaceResponse> getSnapToPlaceMethod() {
        bz method = snapToPlaceMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = snapToPlaceMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "SnapToPlace");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(SnapToPlaceRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(SnapToPlaceResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    snapToPlaceMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily creates the Starring object and stores it in starringMethod.
     */
    public static bz<StarringRequest, StarringResponse> getStarringMethod() {
        bz method = starringMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = starringMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Starring");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(StarringRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(StarringResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    starringMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the StartPage object. It is separate from the AppStart getter at the top.
     */
    public static bz<StartPageRequest, StartPageResponse> getStartPageMethod() {
        bz method = startPageMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = startPageMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "StartPage");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(StartPageRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(StartPageResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    startPageMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the Sync object, built from fuel-package SyncRequest and SyncResponse.
     */
    public static bz<SyncRequest, SyncResponse> getSyncMethod() {
        bz method = syncMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = syncMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Sync");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(SyncRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(SyncResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    syncMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the Timeline object once. TimelineSegment is handled by the next getter.
     */
    public static bz<TimelineRequest, TimelineResponse> getTimelineMethod() {
        bz method = timelineMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = timelineMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "Timeline");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(TimelineRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(TimelineResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    timelineMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the TimelineSegment object, cached apart from timelineMethod.
     */
    public static bz<TimelineSegmentRequest, TimelineSegmentResponse> getTimelineSegmentMethod() {
        bz method = timelineSegmentMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = timelineSegmentMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "TimelineSegment");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(TimelineSegmentRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(TimelineSegmentResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    timelineSegmentMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the TrafficNotification object. Its message types come from the traffic package,
     * unlike the to-place variant.
     */
    public static bz<TrafficNotificationRequest, TrafficNotificationResponse> getTrafficNotificationMethod() {
        bz method = trafficNotificationMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = trafficNotificationMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "TrafficNotification");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(TrafficNotificationRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(TrafficNotificationResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    trafficNotificationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily builds the TrafficToPlaceNotification object from fuel-package types.
     */
    public static bz<TrafficToPlaceNotificationRequest, TrafficToPlaceNotificationResponse> getTrafficToPlaceNotificationMethod() {
        bz method = trafficToPlaceNotificationMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = trafficToPlaceNotificationMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "TrafficToPlaceNotification");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(TrafficToPlaceNotificationRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(TrafficToPlaceNotificationResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    trafficToPlaceNotificationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the TransactionsGetUserStream object, cached in transactionsGetUserStreamMethod.
     */
    public static bz<TransactionsGetUserStreamRequest, TransactionsGetUserStreamResponse> getTransactionsGetUserStreamMethod() {
        bz method = transactionsGetUserStreamMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = transactionsGetUserStreamMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "TransactionsGetUserStream");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(TransactionsGetUserStreamRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(TransactionsGetUserStreamResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    transactionsGetUserStreamMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the TransitStation object, built once under the class lock.
     */
    public static bz<TransitStationRequest, TransitStationResponse> getTransitStationMethod() {
        bz method = transitStationMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = transitStationMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "TransitStation");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(TransitStationRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(TransitStationResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    transitStationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the TransitTripDetails object on first use and reuses it.
     */
    public static bz<TransitTripDetailsRequest, TransitTripDetailsResponse> getTransitTripDetailsMethod() {
        bz method = transitTripDetailsMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = transitTripDetailsMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "TransitTripDetails");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(TransitTripDetailsRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(TransitTripDetailsResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    transitTripDetailsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the UpdateSharedJourney object, registered without the LocationSharing prefix, in
     * line with its type names.
     */
    public static bz<UpdateSharedJourneyRequest, UpdateSharedJourneyResponse> getUpdateSharedJourneyMethod() {
        bz method = updateSharedJourneyMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = updateSharedJourneyMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "UpdateSharedJourney");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(UpdateSharedJourneyRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(UpdateSharedJourneyResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    updateSharedJourneyMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the UserToUserBlocking object, paired with UserToUserBlockingRequest and
     * UserToUserBlockingResponse.
     */
    public static bz<UserToUserBlockingRequest, UserToUserBlockingResponse> getUserToUserBlockingMethod() {
        bz method = userToUserBlockingMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = userToUserBlockingMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "UserToUserBlocking");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(UserToUserBlockingRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(UserToUserBlockingResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    userToUserBlockingMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Lazily creates the UserIncidentReport object from fuel-package message types.
     */
    public static bz<UserIncidentReportRequest, UserIncidentReportResponse> getUserIncidentReportMethod() {
        bz method = userIncidentReportMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = userIncidentReportMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "UserIncidentReport");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(UserIncidentReportRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(UserIncidentReportResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    userIncidentReportMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the cached UserInfo object, registered under the name UserInfo.
     */
    public static bz<UserInfoRequest, UserInfoResponse> getUserInfoMethod() {
        bz method = userInfoMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = userInfoMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "UserInfo");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(UserInfoRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(UserInfoResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    userInfoMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the UserEvent3 object. The digit appears in the registered name, the types, the
     * getter and the field alike.
     */
    public static bz<UserEvent3Request, UserEvent3Response> getUserEvent3Method() {
        bz method = userEvent3Method;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = userEvent3Method;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "UserEvent3");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(UserEvent3Request.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(UserEvent3Response.DEFAULT_INSTANCE);
                    method = builder.a();
                    userEvent3Method = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds the WriteRiddlerAnswer object once, separately from the RiddlerFollowOn getter.
     */
    public static bz<WriteRiddlerAnswerRequest, WriteRiddlerAnswerResponse> getWriteRiddlerAnswerMethod() {
        bz method = writeRiddlerAnswerMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = writeRiddlerAnswerMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService",
                            "WriteRiddlerAnswer");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(WriteRiddlerAnswerRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(WriteRiddlerAnswerResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    writeRiddlerAnswerMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Supplies the YourPlaces object, the last getter here, built with the same double-checked
     * steps as the others.
     */
    public static bz<YourPlacesRequest, YourPlacesResponse> getYourPlacesMethod() {
        bz method = yourPlacesMethod;
        if (method == null) {
            synchronized (MobileMapsMethods.class) {
                method = yourPlacesMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.v1.MobileMapsService", "YourPlaces");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(YourPlacesRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(YourPlacesResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    yourPlacesMethod = method;
                }
            }
        }
        return method;
    }
}
