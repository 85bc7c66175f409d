/*
 * Read-only interface over the full set of parameter groups, each returned as its own message
 * type, plus request bookkeeping: a next request token, an account id, the groups to send with a
 * request and a list of be entries keyed by String type. Only the token and account id getters are
 * annotated nullable. Nine getters share name and return type with NetworkComponent, and
 * ServerParametersProvider delivers whole instances through a ValueSource.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.au.proto.Ack;
import com.google.au.proto.ActivationSettings;
import com.google.client.proto.params.ApiParameters;
import com.google.au.proto.AssistiveContentSet;
import com.google.au.proto.BookingOptions;
import com.google.au.proto.CacheConfig;
import com.google.au.proto.CacheConfig2;
import com.google.au.proto.CacheExpiry;
import com.google.client.proto.params.ClientUrlParameters;
import com.google.au.proto.ConfigMessage;
import com.google.au.proto.ConfigRequest;
import com.google.au.proto.ContainerProto;
import com.google.au.proto.DirectionsOptions;
import com.google.au.proto.DisplayOptions;
import com.google.au.proto.EmptyMessage;
import com.google.au.proto.EmptyMessage2;
import com.google.au.proto.EmptyMessage4;
import com.google.au.proto.EmptyMessage5;
import com.google.au.proto.EmptyRequest;
import com.google.au.proto.EnableFeatureParameters;
import com.google.client.proto.params.EnrouteParameters;
import com.google.au.proto.EnvelopeProto;
import com.google.client.proto.params.EventsUgcParameters;
import com.google.au.proto.ExpandState;
import com.google.au.proto.FeatureFlags;
import com.google.au.proto.FlightOptions;
import com.google.au.proto.IdList;
import com.google.au.proto.ImageOptions2;
import com.google.client.proto.params.ImageQualityParameters;
import com.google.client.proto.params.ImageryViewerParameters;
import com.google.au.proto.JustificationSettings;
import com.google.au.proto.Label;
import com.google.au.proto.LegalHelpLinks;
import com.google.au.proto.ListResponse;
import com.google.au.proto.LocationHistorySettings;
import com.google.au.proto.LoggingParameters;
import com.google.client.proto.params.MapContentAnnotationParameters;
import com.google.au.proto.MapLayer;
import com.google.client.proto.params.MapLayersParameters;
import com.google.au.proto.MapOptions;
import com.google.au.proto.MapSettings;
import com.google.au.proto.ModeFlag;
import com.google.au.proto.NavSettings;
import com.google.au.proto.NavigationConfig;
import com.google.au.proto.OptionSet;
import com.google.au.proto.Options;
import com.google.au.proto.Options3;
import com.google.au.proto.params.PartnerAppsParameters;
import com.google.au.proto.PingMessage;
import com.google.au.proto.PingRequest3;
import com.google.au.proto.PlaceAvailability;
import com.google.au.proto.PlaceEditorConfig;
import com.google.au.proto.PlaceList2;
import com.google.client.proto.params.PlaceListsParameters;
import com.google.client.proto.params.PlaceSheetParameters;
import com.google.au.proto.PluralSettings;
import com.google.au.proto.PrefetchConfig;
import com.google.au.proto.ReportingOptions;
import com.google.au.proto.ReportingSettings;
import com.google.client.proto.params.ResourceOverridesParameters;
import com.google.au.proto.RouteOptions2;
import com.google.au.proto.RoutingOptions;
import com.google.au.proto.SafetyConfig;
import com.google.au.proto.ScanLimits;
import com.google.au.proto.SearchConfig2;
import com.google.au.proto.SearchOptions;
import com.google.au.proto.SearchRequest4;
import com.google.au.proto.SelectionConfig;
import com.google.au.proto.ServiceConfigMessage;
import com.google.au.proto.SessionState;
import com.google.au.proto.Setting;
import com.google.au.proto.Settings3;
import com.google.au.proto.Size;
import com.google.au.proto.StatusFlags;
import com.google.client.proto.params.SuggestParameters;
import com.google.client.proto.params.SurveyParameters;
import com.google.au.proto.SyncSettings;
import com.google.au.proto.TagList;
import com.google.client.proto.params.TileTypeExpirationParameters;
import com.google.client.proto.params.TileZoomProgressionParameters;
import com.google.au.proto.ToggleConfig;
import com.google.client.proto.params.TrafficParameters;
import com.google.au.proto.TransitConfig;
import com.google.au.proto.TransitConfigList;
import com.google.au.proto.TransitLocationConfig;
import com.google.client.proto.params.TransitPagesParameters;
import com.google.au.proto.TransitPreference;
import com.google.au.proto.TravelRequest;
import com.google.au.proto.UploadConfig;
import com.google.client.proto.params.UserToUserBlockingParameters;
import com.google.client.proto.params.VectorMapsParameters;
import com.google.client.proto.params.VehicleRotationParameters;
import com.google.au.proto.ZoomOptions;
import com.google.common.a.be;
import com.google.maps.render.config.RenderConfig;
import com.google.maps.fuel.CategoricalSearchParameters;
import com.google.maps.fuel.ToggleState;
import com.google.maps.fuel.FormatList;
import com.google.maps.fuel.ClientSettings;
import com.google.maps.fuel.NetworkSettings;

import java.util.List;

import javax.annotation.Nullable;

public interface ServerParameters {
    @Nullable
    com.google.ag.q getNextRequestToken();

    @Nullable
    String getGmmAccountId();

    /**
     * Unlike the two getters above, this carries no nullability annotation.
     */
    List<ServiceConfigMessage> getParameterGroupsForRequest();

    /**
     * The wildcard second type argument lets one list carry values of different types, so a caller
     * cannot read a value's type from this signature.
     */
    List<be<String, ?>> getParametersList();

    PingRequest3 getNavigationSharingParameters();

    LocationHistorySettings getLocationSharingParameters();

    ScanLimits getSemanticLocationParameters();

    RoutingOptions getPhotoTakenNotificationParameters();

    TravelRequest getTwoWheelerParameters();

    /**
     * AssistiveContentSet, the same type NetworkComponent.getPassiveAssistParameters returns
     * directly.
     */
    AssistiveContentSet getPassiveAssistParameters();

    SelectionConfig getPhotoUploadParameters();

    PingMessage getDelhiTransitPromoParameters();

    SyncSettings getPromoPresentationParameters();

    SuggestParameters getSuggestParameters();

    Settings3 getAssistantParameters();

    ImageryViewerParameters getImageryViewerParameters();

    PrefetchConfig getPrefetcherSettingsParameters();

    EnrouteParameters getEnrouteParameters();

    ZoomOptions getUserPreferencesLoggingParameters();

    EnableFeatureParameters getEnableFeatureParameters();

    ClientSettings getContributionsPageParameters();

    ContainerProto getPersonalContextParameters();

    PlaceAvailability getTrafficHubParameters();

    MapSettings getTransitTrackingParameters();

    ToggleConfig getCompassCalibrationParameters();

    PluralSettings getPromotedPlacesParameters();

    ResourceOverridesParameters getResourceOverridesParameters();

    Options3 getMemoryManagementParameters();

    /**
     * Same FormatList type that LoggingExperimentParams stores in triggerExperimentIdParameters.
     */
    FormatList getTriggerExperimentIdParameters();

    Options getCarParameters();

    SearchRequest4 getMapsActivitiesParameters();

    /**
     * TransitConfig, matching NetworkComponent.getAdsParameters.
     */
    TransitConfig getAdsParameters();

    ApiParameters getApiParameters();

    CategoricalSearchParameters getCategoricalSearchParameters();

    ToggleState getTransitAssistanceNotificationsParameters();

    TransitConfigList getNudgebarParameters();

    TileTypeExpirationParameters getTileTypeExpirationParameters();

    TrafficParameters getTrafficParameters();

    /**
     * JustificationSettings, matching NetworkComponent.getHotelBookingModuleParameters.
     */
    JustificationSettings getHotelBookingModuleParameters();

    ExpandState getUgcVideoParameters();

    LegalHelpLinks getServerSettingParameters();

    TransitPagesParameters getTransitPagesParameters();

    PlaceListsParameters getPlaceListsParameters();

    VehicleRotationParameters getVehicleRotationParameters();

    ImageQualityParameters getImageQualityParameters();

    Label getUgcContributionStatsParameters();

    TileZoomProgressionParameters getTileZoomProgressionParameters();

    /**
     * RequestQueue, also returned by NetworkComponent.getNavigationParameters. Changing the return
     * type here or there means changing both to keep the pair consistent.
     */
    RequestQueue getNavigationParameters();

    StatusFlags getBadgesParameters();

    /**
     * DirectionsOptions, matching NetworkComponent.getDirectionsPageParameters.
     */
    DirectionsOptions getDirectionsPageParameters();

    EnvelopeProto getPersonalPlacesParameters();

    Size getGmmLayerClientsideExperimentParameters();

    Ack getGoldfingerLayerClientsideExperimentParameters();

    DisplayOptions getUgcTasksParameters();

    ConfigRequest getVoiceSearchParameters();

    /**
     * Returns the compiled PatternBlacklist rather than raw Tags strings. Entries that failed to
     * compile were logged and left out, so its patterns list can be shorter than the source list.
     */
    PatternBlacklist getExternalInvocationParameters();

    UserToUserBlockingParameters getUserToUserBlockingParameters();

    /**
     * VectorMapsParameters, matching NetworkComponent.getVectorMapsParameters.
     */
    VectorMapsParameters getVectorMapsParameters();

    EmptyMessage getOffersParameters();

    IdList getClientFlagsParameters();

    /**
     * Same LoggingParameters type that LoggingExperimentParams stores in loggingParameters beside
     * the trigger experiment list.
     */
    LoggingParameters getLoggingParameters();

    TransitPreference getTripAssistanceNotificationsParameters();

    PlaceList2 getTutorialParameters();

    ClientUrlParameters getClientUrlParameters();

    SessionState getNotificationsParameters();

    MapLayer getStartupTimeParameters();

    Setting getLocalPreferencesParameters();

    MapOptions getDirectionsExperimentsParameters();

    EmptyRequest getDirectionsOverviewParameters();

    SafetyConfig getSatelliteParameters();

    UploadConfig getLocalStreamParameters();

    RenderConfig getPaintParameters();

    MapLayersParameters getMapLayersParameters();

    ConfigMessage getNavigationSdkParameters();

    EmptyMessage5 getStartScreenParameters();

    EmptyMessage4 getReviewBonusParameters();

    NavSettings getCommuteSetupParameters();

    EventsUgcParameters getEventsUgcParameters();

    PlaceSheetParameters getPlaceSheetParameters();

    BookingOptions getHashtagParameters();

    SurveyParameters getSurveyParameters();

    SearchConfig2 getTextToSpeechParameters();

    EmptyMessage2 getBatteryUsageParameters();

    CacheConfig2 getMapMovementRequeryParameters();

    FlightOptions getHomeScreenModExperimentsParameters();

    ModeFlag getTangoParameters();

    PartnerAppsParameters getPartnerAppsParameters();

    ImageOptions2 getSocialPlanningShortlistingParameters();

    RouteOptions2 getFeedbackParameters();

    PlaceEditorConfig getUgcParameters();

    ListResponse getEmergencyMenuItemParameters();

    ReportingOptions getSharingParameters();

    TagList getHereNotificationParameters();

    CacheExpiry getBusinessMessagingParameters();

    SearchOptions getTaxiParameters();

    MapContentAnnotationParameters getMapContentAnnotationParameters();

    OptionSet getUgcOfferingsParameters();

    /**
     * FeatureFlags, matching NetworkComponent.getSearchParameters.
     */
    FeatureFlags getSearchParameters();

    TransitLocationConfig getOdelayParameters();

    ReportingSettings getLocationParameters();

    /**
     * ActivationSettings, matching NetworkComponent.getSavedStateExpirationParameters.
     */
    ActivationSettings getSavedStateExpirationParameters();

    NavigationConfig getOfflineMapsParameters();

    NetworkSettings getNetworkParameters();

    /**
     * CacheConfig, matching NetworkComponent.getSqliteTileCacheParameters.
     */
    CacheConfig getSqliteTileCacheParameters();
}
