/*
 * Defines a fixed catalogue of setting keys, each pairing a storage name string with a SettingType
 * that describes its value. A few keys get inline initializers, and these run first. Most are
 * blank finals filled in by the single static block. Several of those fields are pointed at one of
 * two shared subclass instances instead of getting a key of their own. Identity rests on the name
 * alone: equals, hashCode and toString read only the name and ignore the value type. The four
 * capability queries all route through the one overridable method, isSyncable.
 */
package com.google.android.apps.gmm.shared.settings;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.proto.ListType;
import com.google.maps.routing2.DistanceUnit;

/**
 * Instances are immutable: name and valueType are final and set only by the single constructor.
 * The class is not final. LegacySetting and ScopedKeyType are stored in SettingKey fields, so they
 * are subtypes, and their instances also go through this class's constructor and its null check.
 * They inherit the final equals, hashCode and query methods unchanged; only isSyncable can differ
 * per subclass.
 */
public class SettingKey {
    /**
     * Shared value-type object for every boolean-typed key. Static field initializers and the
     * static block run in textual order, so this must stay above the first key that uses it. If it
     * were moved lower, it would still be null when those constructors run. The null check would
     * then throw NullPointerException, SettingKey would fail to initialize with
     * ExceptionInInitializerError, and every later use of the class would throw
     * NoClassDefFoundError.
     */
    private static final BooleanValueType booleanType = new BooleanValueType();
    /**
     * Follows the same ordering rule as booleanType. This one is public, so code outside this
     * class can build a string-typed key with the very same type object. booleanType is private,
     * so outside code cannot reach that instance and would have to supply its own.
     */
    public static final StringValueType stringType = new StringValueType();
    // Empty-named keys that several settings below alias.
    private static final SettingKey unscopedEmptyKey = new LegacySetting("");
    /**
     * Both shared instances are subclass objects built from a single string argument; the name and
     * value type they end up with are set by their own constructors. Creating them here starts
     * initialization of those subclasses while SettingKey's own initialization is still under way.
     * Any SettingKey static they read during their own static setup that is declared further down
     * would therefore still be null at that moment. They must stay above the static block, which
     * copies them into the alias fields.
     */
    private static final SettingKey scopedEmptyKey = new ScopedKeyType("");
    /**
     * Keys with inline initializers are built here, in declaration order, before any statement of
     * the static block runs. Each takes a storage name and one of the shared value types. Only the
     * name decides equality, so passing the same string to another constructor call would produce
     * a key equal to this one.
     */
    public static final SettingKey settingsVersion = new SettingKey("settings_version", SettingKey.booleanType);
    /**
     * The field name and the stored string differ. Only the string reaches equals, hashCode and
     * toString, so renaming the field changes nothing at runtime. Editing the string, however,
     * gives a key that no longer equals the old one.
     */
    public static final SettingKey appId = new SettingKey("aid", SettingKey.stringType);
    public static final SettingKey countryCodeOverride = new SettingKey("country_code_override", SettingKey.stringType);
    public static final SettingKey initialAssistiveTab = new SettingKey("initial_assistive_tab", SettingKey.booleanType);
    public static final SettingKey termsAccepted = new SettingKey("terms_accepted", SettingKey.booleanType);
    public static final SettingKey termsAcceptedKr = new SettingKey("terms_accepted_kr", SettingKey.stringType);
    public static final SettingKey termsAcceptedLogged = new SettingKey("terms_accepted_logged", SettingKey.booleanType);
    /**
     * Constant-style field names such as this one and CLIENT_DESCRIPTION still carry lowercase
     * storage strings. Case in a field name has no runtime effect. equals uses String.equals,
     * which is case-sensitive, so a key built from "Passive_assist_debug" would not equal this
     * one.
     */
    public static final SettingKey PASSIVE_ASSIST_DEBUG = new SettingKey("passive_assist_debug", SettingKey.booleanType);
    public static final SettingKey CLIENT_DESCRIPTION = new SettingKey("client_description", SettingKey.stringType);
    public static final SettingKey launchCount = new SettingKey("launch_count", SettingKey.booleanType);
    public static final SettingKey reviewThanksToast = new SettingKey("review_thanks_toast", SettingKey.booleanType);
    public static final SettingKey currentAccountId = new SettingKey("current_account_id", SettingKey.booleanType);
    @Deprecated
    public static final SettingKey currentAccountName = new SettingKey("current_account_name", SettingKey.booleanType);
    public static final SettingKey recentAccountNames = new SettingKey("recent_account_names", SettingKey.booleanType);
    /**
     * Unlike the two shared types, each ClassValueType here is a fresh object bound to the Class
     * passed in, in this case DistanceUnit's. equals ignores valueType, so a second key named
     * "distance_units" built with a different value type would still equal this one and share its
     * hash code.
     */
    public static final SettingKey distanceUnits = new SettingKey("distance_units", new ClassValueType<DistanceUnit>(DistanceUnit.class));
    public static final SettingKey satelliteOnAtStartup = new SettingKey("satellite_on_at_startup", SettingKey.booleanType);
    public static final SettingKey satelliteLayerEnabledCount = new SettingKey("satellite_layer_enabled_count", SettingKey.booleanType);
    public static final SettingKey satelliteKeepOnDialogShown = new SettingKey("satellite_keep_on_dialog_shown", SettingKey.booleanType);
    public static final SettingKey showScalebar = new SettingKey("show_scalebar", SettingKey.booleanType);
    public static final SettingKey shakeToSendFeedbackDefaultOff = new SettingKey("shake_to_send_feedback_default_off", SettingKey.booleanType);
    @Deprecated
    public static final SettingKey taxiNotifications = new SettingKey("taxi_notifications", SettingKey.booleanType);
    /**
     * From here on most keys are blank finals, declared without a value and assigned in the static
     * block. Java requires each one to be definitely assigned exactly once there. Dropping an
     * assignment, adding a second one, or reading the field inside the block before its assignment
     * is a compile error.
     */
    public static final SettingKey goldfingerInitialTab;
    /**
     * public static final fixes the reference, so no code can point this constant at a different
     * key. Together with the key's own final fields, this means its name and its valueType
     * reference cannot change after class initialization.
     */
    public static final SettingKey goldfingerShouldCollapseNextStart;
    public static final SettingKey homeFragmentLastStopTimestampMs;
    public static final SettingKey paCacheFilePerAccount;
    public static final SettingKey goldfingerAttentionHistory;
    /**
     * Alias fields like this one get no key of their own: the static block points them at the
     * shared unscoped instance. This field and every other field assigned that instance hold the
     * same object. == is true between any two of them, and they report the same name, type and
     * hash code, so anything keyed by these objects sees a single key.
     */
    public static final SettingKey unscopedKeyR;
    public static final SettingKey unscopedKeyAI;
    /**
     * Java identifiers are case-sensitive, so unscopedKeyAI and unscopedKeyAi are separate fields.
     * Both are still assigned the same shared object, so the difference in spelling does not give
     * them different keys.
     */
    public static final SettingKey unscopedKeyAi;
    public static final SettingKey unscopedKeyAj;
    public static final SettingKey unscopedKeyAH;
    public static final SettingKey unscopedKeyAC;
    public static final SettingKey unscopedKeyAg;
    public static final SettingKey unscopedKeyAh;
    public static final SettingKey unscopedKeyZ;
    public static final SettingKey forceDisableHatsSurveysForTesting;
    public static final SettingKey unscopedKeyCW;
    public static final SettingKey unscopedKeyCY;
    public static final SettingKey roverNotifications;
    public static final SettingKey roverNotificationsDismiss;
    public static final SettingKey roverNotificationsOptOutShownCount;
    public static final SettingKey businessListingsNotifications;
    public static final SettingKey businessListingsNotificationOptOutShownCount;
    /**
     * These aliases hold the shared LegacySetting object rather than a plain SettingKey. They
     * therefore carry that subclass's isSyncable, and isEnabled, isPersisted and isValid answer as
     * that subclass decides, which need not be true.
     */
    public static final SettingKey unscopedKeyAR;
    public static final SettingKey unscopedKeyAW;
    /**
     * Deprecated blank finals still need their assignment in the static block. Removing that
     * statement while keeping the declaration fails compilation, because the field would then
     * never be definitely assigned.
     */
    @Deprecated
    public static final SettingKey directionsMultiWaypointPromoDisabled;
    public static final SettingKey directionsLongDistanceOffroadPromoDismissCount;
    public static final SettingKey directionsInternationalOffroadPromoDismissCount;
    public static final SettingKey unscopedKeyAL;
    public static final SettingKey carFakeRecentPlaces;
    public static final SettingKey carFakeImplicitDestinations;
    public static final SettingKey unscopedKeyAk;
    public static final SettingKey demoDrivingSimulation;
    public static final SettingKey demoDrivingSimulationFreenav;
    public static final SettingKey demoRangeSimulation;
    public static final SettingKey unscopedKeyCB;
    public static final SettingKey unscopedKeyT;
    public static final SettingKey localStreamReadItemTimestamp;
    public static final SettingKey localStreamLatestItemTimestamp;
    public static final SettingKey localStreamDisplayConfirmAreaModuleCount;
    public static final SettingKey localStreamDisplayPostOnboardOneTapWelcomeCarouselCount;
    public static final SettingKey localStreamOneTapWelcomeCarouselSelectedIndex;
    public static final SettingKey localStreamOcts;
    public static final SettingKey localPreferencesUserHasSeenDiningLeafPage;
    public static final SettingKey unscopedKeyU;
    public static final SettingKey unscopedKeyBy;
    public static final SettingKey forceNightMode;
    public static final SettingKey freeNavOnboardingState;
    public static final SettingKey freeNavLastPhoneTimestamp;
    /**
     * The stored string is "fn_launch_count", which does not follow the field name. A key built
     * from "free_nav_launch_count" would not equal this one; identity follows the string alone.
     */
    public static final SettingKey freeNavLaunchCount;
    @Deprecated
    public static final SettingKey fnShortcutAsked;
    @Deprecated
    public static final SettingKey fnEndOfNavShortcutAsked;
    public static final SettingKey fnShortcutCreated;
    public static final SettingKey alwaysShowShortcut;
    public static final SettingKey fnTrafficByDefault;
    public static final SettingKey drivingModeDetectionNotification;
    public static final SettingKey drivingModeDetectionNotificationState;
    public static final SettingKey freeNavSimulateDrivingModeDetection;
    public static final SettingKey unscopedKeyAm;
    public static final SettingKey unscopedKeyAS;
    public static final SettingKey vanagonPromoDisabled;
    public static final SettingKey unscopedKeyAT;
    public static final SettingKey localPreferencesWebviewDiningBaseUrl;
    public static final SettingKey localPreferencesWebviewBaseUrl;
    public static final SettingKey overrideMessagingEmailId;
    public static final SettingKey messagingEmailId;
    public static final SettingKey recentMessagingActivityInBackground;
    public static final SettingKey sessionId;
    public static final SettingKey zb;
    public static final SettingKey zbuid;
    public static final SettingKey cohort;
    public static final SettingKey cy;
    public static final SettingKey mapTileSettingsPrefetchingOverMobileNetworks;
    public static final SettingKey oobLoginPromoShown;
    public static final SettingKey oobUlrPromoShown;
    /**
     * Each of these deprecated keys has its own storage string, so none of them equals
     * oobOfflineRecommendedRegion. Anything keyed by one of them is a separate entry from the
     * others.
     */
    @Deprecated
    public static final SettingKey oobOfflinePromoShown;
    @Deprecated
    public static final SettingKey oobOfflineModePromoShown;
    @Deprecated
    public static final SettingKey oobOfflineRecommendedRegionProto;
    @Deprecated
    public static final SettingKey oobOfflineRecommendedRegionName;
    public static final SettingKey oobOfflineRecommendedRegion;
    public static final SettingKey offlineAutodownloadRegionName;
    public static final SettingKey offlineAutodownloadRegionSizeMb;
    public static final SettingKey offlineAutoupdateSchedState;
    public static final SettingKey offlineAutoupdateTimeBudget;
    public static final SettingKey offlineUnlabeledAreaNumber;
    public static final SettingKey offlineUseAutoUpdateV2;
    public static final SettingKey offlineManualSelectionTutorialShown;
    public static final SettingKey userHasOfflineRegion;
    public static final SettingKey oobUlrOnTos;
    public static final SettingKey directionsTravelMode;
    public static final SettingKey directionsTransitMs;
    public static final SettingKey directionsShowInitialTaxiTab;
    public static final SettingKey navigationTermsAccepted;
    @Deprecated
    public static final SettingKey audioDisabledModes;
    public static final SettingKey binaryMuteLevel;
    public static final SettingKey multiMuteLevel;
    public static final SettingKey headingUpPreferred;
    public static final SettingKey northUpPreferred;
    public static final SettingKey homeWorkSideMenuAttentionPromoFollowed;
    public static final SettingKey homeWorkSideMenuAttentionPromoShowing;
    public static final SettingKey yourDirectionsShortcuts;
    public static final SettingKey yourDirectionsCardShown;
    public static final SettingKey yourDirectionsCustomized;
    public static final SettingKey taxiAccuratePriceConsentGiven;
    public static final SettingKey taxiPreferredProvider;
    public static final SettingKey taxiLastUsedProvider;
    public static final SettingKey taxiPreferredProviderReset;
    @Deprecated
    public static final SettingKey taxiLastUsedAndroidPayCardName;
    @Deprecated
    public static final SettingKey taxiLastUsedAndroidPayCardNetwork;
    @Deprecated
    public static final SettingKey taxiLegalNoticeShown;
    @Deprecated
    public static final SettingKey taxiPromoState;
    public static final SettingKey inferredNotificationClickCount;
    public static final SettingKey inferredCommuteDestinationLabelingPromoDisplayTimestamps;
    public static final SettingKey commuteNotificationProberMarkedSessionIds;
    public static final SettingKey trafficToPlaceNotifications;
    public static final SettingKey trafficToPlaceNotificationLastReceived;
    public static final SettingKey trafficToPlaceNotificationPromoSuppressed;
    public static final SettingKey trafficToPlaceNotificationHasBeenEnabledByServer;
    public static final SettingKey trafficToPlaceNotificationFenceList;
    /**
     * This is the first alias of the shared scoped instance. These scoped aliases refer to the
     * ScopedKeyType object, not the LegacySetting one, so they form a separate group from the
     * unscoped aliases. Whether the two groups compare equal depends only on the names the two
     * subclass constructors pass up.
     */
    public static final SettingKey scopedKeyFT;
    public static final SettingKey trafficToPlaceNotificationDismissedSessionIdList;
    public static final SettingKey scopedKeyFS;
    public static final SettingKey trafficToPlaceNotificationReceivedSessions;
    public static final SettingKey trafficToPlaceNotificationWarmupShownTimestamp;
    public static final SettingKey homeOnlyCommuteNotificationInfoWarmUp;
    public static final SettingKey commuteNotificationHomeOnlyOptOutContext;
    public static final SettingKey commuteNotificationInferredDestinationOptOutContext;
    public static final SettingKey trafficTwoWheeler;
    public static final SettingKey transitToPlaceNotificationDismissedSessionIdList;
    public static final SettingKey transitToPlaceDisruptionNotificationDismissedSessionIdList;
    public static final SettingKey transitToPlaceNotificationFenceList;
    public static final SettingKey transitDisruptionSeenAlerts;
    public static final SettingKey transitLayerOffCount;
    public static final SettingKey transitLayerAsDefault;
    public static final SettingKey commuteBasicTravelMode;
    public static final SettingKey lastClearedParkingLocationTimestamp;
    public static final SettingKey parkingLocationNotificationDismissedId;
    public static final SettingKey parkingLocationExpirationNotificationScheduled;
    public static final SettingKey parkingLocationExpirationNotificationShowing;
    public static final SettingKey scopedKeyFe;
    public static final SettingKey areaTrafficNotification;
    public static final SettingKey areaTrafficNotificationCloudSetting;
    public static final SettingKey areaTrafficNotificationSubscription;
    public static final SettingKey areaTrafficNotificationSubscriptionRequestTimeMs;
    public static final SettingKey trafficHubCreateCount;
    public static final SettingKey trafficHubCreateShortcutPromoDismissalTimeMs;
    public static final SettingKey trafficHubAddHomeWorkPromoDismissalTimeMs;
    public static final SettingKey trafficHubAddHomeWorkPromoFirstCreateCount;
    public static final SettingKey suppressAreaTrafficWarmUp;
    public static final SettingKey unscopedKeyAf;
    public static final SettingKey transitStationNotification;
    public static final SettingKey transitFeedbackNotification;
    public static final SettingKey transitSchematicMapNotification;
    public static final SettingKey unscopedKeyGu;
    public static final SettingKey transitGuidanceVoiceOn;
    public static final SettingKey unscopedKeyGp;
    public static final SettingKey unscopedKeyGo;
    public static final SettingKey notificationFeedbackRatedEntries;
    @Deprecated
    public static final SettingKey tutorialsStateBlueDotTutorialDone;
    @Deprecated
    public static final SettingKey tutorialsStatePersonalSearchTutorialDone;
    public static final SettingKey tutorialsStateLayersMenuEverOpened;
    public static final SettingKey tutorialsStateMyLocationClickCount;
    @Deprecated
    public static final SettingKey tutorialsStatePinTapsCount;
    @Deprecated
    public static final SettingKey tutorialsStatePullUpTutorialDone;
    @Deprecated
    public static final SettingKey tutorialsStateSearchCount;
    public static final SettingKey tutorialsStatePlaceSheetEverExpanded;
    public static final SettingKey tutorialsStateLocationSharingIncomingShareDone;
    public static final SettingKey tutorialsStateLocationSharingOutgoingShareDone;
    public static final SettingKey tutorialsStateLocationSharingJourneyPopupLogged;
    @Deprecated
    public static final SettingKey tutorialsStateSmartDriveTutorialDone;
    @Deprecated
    public static final SettingKey tutorialsStateEnrouteFabTutorialDone;
    public static final SettingKey tutorialsStateLocationHistoryDoneVersion;
    @Deprecated
    public static final SettingKey tutorialsStateUgcTasksSearchButtonTutorialDone;
    public static final SettingKey tutorialHistory;
    public static final SettingKey tutorialHistorySyncInfo;
    public static final SettingKey personalRouteFetchingEnabledCache;
    public static final SettingKey locationHistoryPromoOptOut;
    public static final SettingKey socialPlanningShowCollaborationNotifications;
    public static final SettingKey socialPlanningCollaborationOptOutShownCount;
    public static final SettingKey privateGooglePhotosOptOut;
    public static final SettingKey timelineEmailOptOut;
    public static final SettingKey timelineShowNotifications;
    public static final SettingKey timelineNotificationsOptOutShownCount;
    public static final SettingKey timelineReceiptProcessingOptIn;
    public static final SettingKey timelineLatestReceiptProcessingPromoDismissMs;
    public static final SettingKey layersState;
    public static final SettingKey odelayConfigToken;
    public static final SettingKey appVersion;
    public static final SettingKey savedDirections;
    public static final SettingKey navigationSessionInProgress;
    public static final SettingKey navigationSessionCreationTimestamp;
    public static final SettingKey navRestoreLastPhoneTimestamp;
    public static final SettingKey navRestoreLastProjectedTimestamp;
    public static final SettingKey enrouteRestoreLastProjectedDismissedOnplugCardTimestamp;
    public static final SettingKey saveThisRouteLastSavedTimestamp;
    public static final SettingKey reservationInfoFirstName;
    public static final SettingKey reservationInfoLastName;
    public static final SettingKey reservationInfoEmail;
    public static final SettingKey reservationInfoPhone;
    public static final SettingKey reservationsCache;
    public static final SettingKey offlineStorageInternal;
    public static final SettingKey offlineMapsWhileSignedOut;
    public static final SettingKey offlineDownloadWifiOnly;
    public static final SettingKey offlineLastSdcardIdInUse;
    public static final SettingKey offlineLastSdcardIdMissing;
    public static final SettingKey offlineStorageSettingsInDlFlowShown;
    public static final SettingKey offlineAutomaticUpdates;
    public static final SettingKey offlineDynamicPadding;
    public static final SettingKey offlineRegionsLastAutoUpdate;
    public static final SettingKey restrictCellUsage;
    public static final SettingKey offlineUseCaveatShown;
    public static final SettingKey offlineAppUpgradeShown;
    public static final SettingKey offlineOnboardingShowReminder;
    @Deprecated
    public static final SettingKey offlineOnboardingLastShownTimestamp;
    public static final SettingKey offlineAutodownloadEnabled;
    public static final SettingKey offlineAutodownload;
    public static final SettingKey offlineManualDownloadOverrideConnectivity;
    public static final SettingKey offlineAutoupdateTutorialShown;
    public static final SettingKey offroadAutoupdateOnNextLaunch;
    public static final SettingKey offroadAutoupdateOnNextLaunchLastSetTimestampMs;
    public static final SettingKey offlineTripsAppPromoConsecutiveDisplayCount;
    public static final SettingKey offlineTripsAppPromoSuppressedTimestampMs;
    public static final SettingKey offlineTripsAppPromoDismissClickedTimestampMs;
    public static final SettingKey offlineTripsAppPromoDownloadClickedTimestampMs;
    public static final SettingKey offlineTripsAppPromoBannerRegions;
    public static final SettingKey colorScheme;
    public static final SettingKey avoidHighways;
    public static final SettingKey avoidFerries;
    public static final SettingKey avoidTolls;
    public static final SettingKey voiceOption;
    public static final SettingKey voiceLevel;
    public static final SettingKey voiceBundles;
    public static final SettingKey playNavAudioWhileInCall;
    public static final SettingKey playVoiceOverBluetooth;
    public static final SettingKey playAudioCuesInNavigation;
    public static final SettingKey rememberMonthlyNavStats;
    public static final SettingKey hotwordSettings;
    public static final SettingKey hotwordPromo;
    public static final SettingKey hasEvenLicensePlate;
    public static final SettingKey hasOddLicensePlate;
    public static final SettingKey userHasEverSetOddEvenLicensePlateValue;
    public static final SettingKey speedLimitsEnabled;
    public static final SettingKey speedLimitsSuppressed;
    public static final SettingKey unscopedKeyFp;
    public static final SettingKey speedLimitsEverShown;
    public static final SettingKey navMonthlyDistanceMeters;
    public static final SettingKey navMonthlyDurationSec;
    public static final SettingKey navMonthlyTripCount;
    public static final SettingKey navMonthlyTimeSpentInHeavyTrafficSec;
    public static final SettingKey navStatLastResetForMonth;
    public static final SettingKey scopedKeyFo;
    public static final SettingKey playTestSound;
    public static final SettingKey mymapsMapState;
    public static final SettingKey calibrateCompassDialog;
    public static final SettingKey calibrateCompassDialogShownCount;
    public static final SettingKey calibrateCompassFigureEightDialogShownCount;
    public static final SettingKey improveLocationDialog;
    public static final SettingKey improveLocationDialogLastResponse;
    public static final SettingKey locationHistoryPromoVersion;
    public static final SettingKey notificationHistorySalt;
    public static final SettingKey hereNotifications;
    public static final SettingKey riddlerFullScreenTutorialShown;
    public static final SettingKey riddlerLocalGuidesOptInShown;
    public static final SettingKey riddlerShowNotifications;
    public static final SettingKey riddlerNotificationOptOutShownCount;
    public static final SettingKey eventShowNotifications;
    public static final SettingKey eventNotificationTagsShown;
    public static final SettingKey announcementShowNotifications;
    public static final SettingKey announcementShowNotificationsOptoutShownCount;
    public static final SettingKey locationShareShowNotifications;
    public static final SettingKey locationSharingRequestShowNotifications;
    public static final SettingKey locationSharingUserRescueShowNotifications;
    public static final SettingKey editPublishedShowNotification;
    public static final SettingKey editPublishedNotificationsOptOutShownCount;
    public static final SettingKey caretakersPendingEditNotification;
    public static final SettingKey caretakersPendingEditNotificationOptOutShownCount;
    public static final SettingKey riddlerNotificationsTutorialShown;
    public static final SettingKey todoPhotosNotification;
    public static final SettingKey todoListNotification;
    public static final SettingKey todoListShowNotificationsOptOutShownCount;
    public static final SettingKey businessOwnerHoursShowNotificationsOptOutShownCount;
    public static final SettingKey employeeHoursShowNotificationsOptOutShownCount;
    @Deprecated
    public static final SettingKey timesAskedForStoragePermissionForPtnPlus;
    public static final SettingKey storagePermissionRequestHistoryForPtnMplus;
    public static final SettingKey photoTakenNotifications;
    public static final SettingKey photoTakenNotificationsOptOutShownCount;
    @Deprecated
    public static final SettingKey beTheFirstPhotoNotifications;
    @Deprecated
    public static final SettingKey beTheFirstNotificationOptOutShownCount;
    public static final SettingKey popularPlaceNotifications;
    public static final SettingKey popularPlaceNotificationOptOutShownCount;
    public static final SettingKey factualContributionsNotification;
    public static final SettingKey factualContributionsNotificationOptOutShownCount;
    public static final SettingKey personalPlaceNotification;
    public static final SettingKey personalPlacesSetAliasNotificationsOptOutShownCount;
    public static final SettingKey placeQaNotifications;
    public static final SettingKey placeQaMerchantNotificationOptOutShownCount;
    public static final SettingKey placeQaNotificationOptOutShownCount;
    public static final SettingKey offroadTripsNotification;
    public static final SettingKey offlineTripsNotification;
    public static final SettingKey reviewAtAPlaceNotifications;
    public static final SettingKey reviewAtAPlaceNotificationOptOutShownCount;
    public static final SettingKey maddenShowNotifications;
    public static final SettingKey maddenGrowthNotificationOptOutShownCount;
    public static final SettingKey maddenLandingPageShortcut;
    public static final SettingKey maddenShortcutPromoLastDismissMillis;
    public static final SettingKey todoListNotBeenDialogShown;
    public static final SettingKey timelineWarmWelcomeShowNotificationsOptOutShownCount;
    public static final SettingKey vanagonPromoNavSessionCount;
    public static final SettingKey scopedKeyAM;
    public static final SettingKey scopedKeyAN;
    public static final SettingKey userParameters;
    public static final SettingKey gcmRegistrationId;
    public static final SettingKey gcmRegistrationVersion;
    public static final SettingKey gcmRegistrationIdForUser;
    public static final SettingKey gcmLastRegistrationPerUserTimestamp;
    public static final SettingKey carTraffic;
    public static final SettingKey carSatellite;
    public static final SettingKey homeScreenTabPromoted;
    public static final SettingKey homeScreenMapTabPromoted;
    public static final SettingKey homeScreenLastTabPromoShownId;
    public static final SettingKey lastHomeShortcutDirectionsRequestTimestampMs;
    public static final SettingKey lastWorkShortcutDirectionsRequestTimestampMs;
    public static final SettingKey gmmLastUsed;
    public static final SettingKey lastIntentMillis;
    public static final SettingKey lastBackgroundTimestampMs;
    public static final SettingKey startOfCurrentPromoThrottlerVisitTimestampMs;
    public static final SettingKey unscopedKeyAD;
    public static final SettingKey locationSharingLastReportTimeMs;
    public static final SettingKey locationSharingShareJourneyClicked;
    public static final SettingKey locationSharingTosAccepted;
    public static final SettingKey locationSharingTosAcceptedTimeMs;
    public static final SettingKey locationSharingLastPollWithNoSharingTimestampMs;
    public static final SettingKey locationSharingLastEventTimestampMs;
    public static final SettingKey previouslyAnnouncedNavigationPopups;
    public static final SettingKey locationSharingLinkShareWarningDontAskAgain;
    public static final SettingKey locationSharingRequestLocationEmailDontAskAgain;
    public static final SettingKey todoPhotoPromoDismissed;
    public static final SettingKey todoPhotoShowNotificationsOptOutShownCount;
    public static final SettingKey photoContributionList;
    public static final SettingKey unscopedKeyEp;
    public static final SettingKey streetviewSwipeToGoTutorialShown;
    public static final SettingKey directionsSearchHistory;
    public static final SettingKey customPlaceListsToShowOnBaseMap;
    public static final SettingKey unscopedKeyAl;
    public static final SettingKey builtInPlaceListsToShowOnBaseMap;
    public static final SettingKey starredPlacesToShowOnBaseMap;
    public static final SettingKey showContactsOnBaseMap;
    public static final SettingKey lastTilePrefetchFinished;
    public static final SettingKey waaStatus;
    public static final SettingKey forceAliasSettingFrequentPlacesForTesting;
    public static final SettingKey editContributionsTabNoticeBannerDismissed;
    public static final SettingKey contributionsShortcutPromoDismissed;
    public static final SettingKey taskSetCoverPagesShown;
    public static final SettingKey ugcDoorToDoorSpecificThankYouCardShown;
    public static final SettingKey ugcTasksTutorialCalloutShown;
    public static final SettingKey ugcVerifyTaskCompleted;
    public static final SettingKey ugcVideoLiveCameraRecordTimestamp;
    public static final SettingKey unscopedKeyAP;
    public static final SettingKey lastForegroundLocation;
    public static final SettingKey lastForegroundLocationExpirationMinutes;
    public static final SettingKey restoreStartCount;
    public static final SettingKey restoreCompleteCount;
    public static final SettingKey restoreNonEmptyStartCount;
    public static final SettingKey restoreNonCompleteStartCount;
    public static final SettingKey restoreInvalidPreference;
    public static final SettingKey restoreInvalidPreferenceRestored;
    public static final SettingKey restoreInvalidPreferenceStillInvalid;
    public static final SettingKey savedParkingNotifications;
    public static final SettingKey savedParkingNotificationsOptOutShownCount;
    public static final SettingKey userAwareOfParkingPlanner;
    public static final SettingKey userAwareOfSavedParking;
    public static final SettingKey lastArrivalDashboardTimestampMillis;
    public static final SettingKey nontransitRouteOptions;
    public static final SettingKey ugcPostTripQuestionsNotificationOptIn;
    public static final SettingKey ugcPostTripQuestionsNotificationOptOutShownCount;
    public static final SettingKey ugcTasksNearbyNeedNotificationOptIn;
    /**
     * scopedKeyHk, scopedKeyHl and scopedKeyHm are declared among distinct ugcTasks keys, but all
     * three hold the same scoped object as scopedKeyFT and the other scoped aliases. Their
     * position in the list gives them no separate identity.
     */
    public static final SettingKey scopedKeyHk;
    public static final SettingKey ugcTasksNearbyNeedNotificationManuallyChangedOptingStatus;
    public static final SettingKey ugcTasksNearbyNeedNotificationRingtone;
    public static final SettingKey scopedKeyHl;
    public static final SettingKey ugcTasksNearbyNeedNotificationVibration;
    public static final SettingKey scopedKeyHm;
    public static final SettingKey ugcTasksNearbyNeedNotificationActiveHourStart;
    public static final SettingKey ugcTasksNearbyNeedNotificationActiveHourEnd;
    public static final SettingKey ugcTasksNearbyNeedExcludeHome;
    public static final SettingKey ugcTasksNearbyNeedExcludeWork;
    public static final SettingKey ugcTasksNearbyNeedState;
    public static final SettingKey ugcTasksNearbyNeedGeofences;
    public static final SettingKey ugcTasksNearbyNeedLastLocation;
    public static final SettingKey ugcTasksNearbyNeedLastFetchTime;
    public static final SettingKey ugcTasksNearbyNeedLastNotificationTime;
    public static final SettingKey ugcTasksNearbyNeedDismissedFeatures;
    public static final SettingKey unscopedKeyAn;
    public static final SettingKey ugcPublicProfileOptIn;
    public static final SettingKey mapsBadgesNotificationOptIn;
    public static final SettingKey mapsBadgesNotificationOptOutShownCount;
    public static final SettingKey postContributionImpactNotificationOptIn;
    public static final SettingKey postContributionImpactNotificationOptOutShownCount;
    public static final SettingKey ugcHomeStreetNotificationOptIn;
    public static final SettingKey ugcHomeStreetNotificationOptOutShownCount;
    public static final SettingKey scopedKeyBC;
    public static final SettingKey ugcRapWebviewBaseUrl;
    public static final SettingKey ugcRapOverrideWebviewUrl;
    public static final SettingKey ugcAaaWebviewBaseUrl;
    public static final SettingKey ugcAaaOverrideWebviewUrl;
    public static final SettingKey stickyEnableTwoWheelerMode;
    public static final SettingKey twoWheelerRouteObtained;
    public static final SettingKey userAwareOfTwoWheeler;
    public static final SettingKey commuteSetupV1PromoGfSuppress;
    public static final SettingKey commuteSetupV0PromoNotifSuppress;
    public static final SettingKey unscopedKeyAa;
    public static final SettingKey unscopedKeyAd;
    public static final SettingKey unscopedKeyAe;
    public static final SettingKey unscopedKeyAb;
    public static final SettingKey unscopedKeyAc;
    public static final SettingKey commuteHubLastUsedTravelMode;
    public static final SettingKey commuteHubTransitTabTravelModePrompt;
    public static final SettingKey primesLocalStorage;
    public static final SettingKey smartspaceCommuteNotificationLastDisabledTimestamp;
    public static final SettingKey pipDismissed;
    public static final SettingKey thickTilesStates;
    public static final SettingKey isUserAwareOfLicensePlateRestrictions;
    public static final SettingKey unscopedKeyI;
    public static final SettingKey updateCommuteTravelModeNotificationLastTimestampMs;
    public static final SettingKey localDiscoveryFoodieFavoriteNotifications;
    public static final SettingKey localDiscoveryNewlyOpenedPlacesNotifications;
    public static final SettingKey localDiscoveryPersonalizedRecommendationNotifications;
    public static final SettingKey localDiscoverySavedPlaceNearbyNotifications;
    public static final SettingKey localDiscoveryTrendingPlacesNotifications;
    public static final SettingKey userHasEverSetRodizioLicensePlateValue;
    public static final SettingKey rodizioLicensePlate;
    public static final SettingKey personalScoreOnboardingStarted;
    public static final SettingKey personalScoreExemplarsRated;
    public static final SettingKey incidentVoteRequestTimestamps;
    public static final SettingKey reportIncidentCooloffSettings;
    public static final SettingKey reportIncidentCardShown;
    public static final SettingKey socialPlanningPromoTipShown;
    public static final SettingKey personalScoreSearchResultPromoDismissed;
    public static final SettingKey socialPlanningSearchResultPromoDismissed;
    public static final SettingKey commuteNotificationCurrentStageList;
    public static final SettingKey forcePersonalScoreToolTip;
    public static final SettingKey showMediaControls;
    public static final SettingKey defaultMediaApp;
    public static final SettingKey mediaPromoTimesShown;
    public static final SettingKey mediaPromoWasInteractedWith;
    public static final SettingKey customChevronOptIn;
    public static final SettingKey votableIncidentPromptDisclaimerCount;
    /**
     * This is the storage name and the sole basis of identity: equals, hashCode and toString read
     * only this field. It is private and has no setter, so a key's identity is fixed for its
     * lifetime.
     */
    private final String name;
    /**
     * This field is public and final, so callers read the value type directly, and the constructor
     * guarantees it is non-null. It plays no part in equals or hashCode, so two keys that differ
     * only here are interchangeable in hashed collections.
     */
    public final SettingType valueType;

    static {
        // Statements below run once, in order, during class initialization and after every inline
        // initializer above. They fill the blank finals. Order among them matters only where a
        // statement reads another field. The alias statements read the two shared instances, which
        // are set before the block starts.
        new SettingKey("startscreen_key", SettingKey.booleanType);
        new SettingKey("disable_startscreen_for_testing_key", SettingKey.booleanType);
        new SettingKey("disable_goldfinger_for_testing_key", SettingKey.booleanType);
        new SettingKey("goldfinger_key", SettingKey.booleanType);
        // This is the first blank final assigned. Assignments need not follow declaration order;
        // the compiler only checks that each blank final is assigned exactly once by the end of
        // the block.
        goldfingerInitialTab = new SettingKey("goldfinger_initial_tab", SettingKey.booleanType);
        new SettingKey("goldfinger_initial_tab_epoch", SettingKey.booleanType);
        // Keys of one kind all receive the same shared type object: stringType for every string
        // key and booleanType for every boolean key. Comparing valueType with == between two
        // string-typed keys is therefore true, whereas two ClassValueType keys each hold their own
        // object.
        goldfingerShouldCollapseNextStart = new SettingKey("goldfinger_should_collapse_next_start", SettingKey.stringType);
        homeFragmentLastStopTimestampMs = new SettingKey("home_fragment_last_stop_timestamp_ms", SettingKey.stringType);
        paCacheFilePerAccount = new SettingKey("pa_cache_file_per_account", SettingKey.stringType);
        new SettingKey("pa_last_written_directory", SettingKey.stringType);
        new SettingKey("goldfinger_time_of_first_user_interaction_sec", SettingKey.booleanType);
        new SettingKey("goldfinger_transit_cached_tab_state", SettingKey.stringType);
        new SettingKey("goldfinger_transit_cached_rtuts", SettingKey.stringType);
        new SettingKey("goldfinger_transit_cache_expiration", SettingKey.stringType);
        goldfingerAttentionHistory = new SettingKey("goldfinger_attention_history", SettingKey.stringType);
        // Assigning the shared instance copies a reference and creates nothing. unscopedKeyR and
        // the other unscoped aliases assigned below all end up as the very object stored in
        // unscopedEmptyKey.
        unscopedKeyR = SettingKey.unscopedEmptyKey;
        unscopedKeyAI = SettingKey.unscopedEmptyKey;
        unscopedKeyAi = SettingKey.unscopedEmptyKey;
        unscopedKeyAj = SettingKey.unscopedEmptyKey;
        unscopedKeyAH = SettingKey.unscopedEmptyKey;
        unscopedKeyAC = SettingKey.unscopedEmptyKey;
        unscopedKeyAg = SettingKey.unscopedEmptyKey;
        unscopedKeyAh = SettingKey.unscopedEmptyKey;
        unscopedKeyZ = SettingKey.unscopedEmptyKey;
        forceDisableHatsSurveysForTesting = new SettingKey("force_disable_hats_surveys_for_testing", SettingKey.stringType);
        unscopedKeyCW = SettingKey.unscopedEmptyKey;
        unscopedKeyCY = SettingKey.unscopedEmptyKey;
        roverNotifications = new SettingKey("rover_notifications", SettingKey.booleanType);
        roverNotificationsDismiss = new SettingKey("rover_notifications_dismiss", SettingKey.booleanType);
        roverNotificationsOptOutShownCount = new SettingKey("rover_notifications_opt_out_shown_count", SettingKey.booleanType);
        businessListingsNotifications = new SettingKey("business_listings_notifications", SettingKey.booleanType);
        businessListingsNotificationOptOutShownCount = new SettingKey("business_listings_notification_opt_out_shown_count", SettingKey.booleanType);
        unscopedKeyAR = SettingKey.unscopedEmptyKey;
        unscopedKeyAW = SettingKey.unscopedEmptyKey;
        // Assigning a deprecated field inside its own class raises no deprecation warning, because
        // the compiler suppresses warnings for uses within the same outermost class. Warnings
        // appear only where other classes read the field.
        directionsMultiWaypointPromoDisabled = new SettingKey("directions_multi_waypoint_promo_disabled", SettingKey.booleanType);
        directionsLongDistanceOffroadPromoDismissCount = new SettingKey("directions_long_distance_offroad_promo_dismiss_count", SettingKey.booleanType);
        directionsInternationalOffroadPromoDismissCount = new SettingKey("directions_international_offroad_promo_dismiss_count", SettingKey.booleanType);
        new SettingKey("live_traffic_promo_banner_dismissed", SettingKey.booleanType);
        unscopedKeyAL = SettingKey.unscopedEmptyKey;
        carFakeRecentPlaces = new SettingKey("car_fake_recent_places", SettingKey.stringType);
        carFakeImplicitDestinations = new SettingKey("car_fake_implicit_destinations", SettingKey.stringType);
        unscopedKeyAk = SettingKey.unscopedEmptyKey;
        demoDrivingSimulation = new SettingKey("demo_driving_simulation", SettingKey.stringType);
        demoDrivingSimulationFreenav = new SettingKey("demo_driving_simulation_freenav", SettingKey.stringType);
        demoRangeSimulation = new SettingKey("demo_range_simulation", SettingKey.stringType);
        unscopedKeyCB = SettingKey.unscopedEmptyKey;
        unscopedKeyT = SettingKey.unscopedEmptyKey;
        localStreamReadItemTimestamp = new SettingKey("local_stream_read_item_timestamp", SettingKey.stringType);
        localStreamLatestItemTimestamp = new SettingKey("local_stream_latest_item_timestamp", SettingKey.stringType);
        new SettingKey("local_stream_display_welcome_page", SettingKey.stringType);
        localStreamDisplayConfirmAreaModuleCount = new SettingKey("local_stream_display_confirm_area_module_count", SettingKey.stringType);
        localStreamDisplayPostOnboardOneTapWelcomeCarouselCount = new SettingKey("local_stream_display_post_onboard_one_tap_welcome_carousel_count", SettingKey.stringType);
        localStreamOneTapWelcomeCarouselSelectedIndex = new SettingKey("local_stream_one_tap_welcome_carousel_selected_index", SettingKey.stringType);
        localStreamOcts = new SettingKey("local_stream_octs", SettingKey.booleanType);
        localPreferencesUserHasSeenDiningLeafPage = new SettingKey("local_preferences_user_has_seen_dining_leaf_page", SettingKey.stringType);
        unscopedKeyU = SettingKey.unscopedEmptyKey;
        unscopedKeyBy = SettingKey.unscopedEmptyKey;
        // The stored string carries a suffix that the field name lacks. Identity follows the
        // string, so a key built from "force_night_mode" is a different key that does not equal
        // this one.
        forceNightMode = new SettingKey("force_night_mode_2", SettingKey.stringType);
        freeNavOnboardingState = new SettingKey("free_nav_onboarding_state", SettingKey.booleanType);
        freeNavLastPhoneTimestamp = new SettingKey("free_nav_last_phone_timestamp", SettingKey.booleanType);
        freeNavLaunchCount = new SettingKey("fn_launch_count", SettingKey.booleanType);
        fnShortcutAsked = new SettingKey("fn_shortcut_asked", SettingKey.booleanType);
        fnEndOfNavShortcutAsked = new SettingKey("fn_end_of_nav_shortcut_asked", SettingKey.booleanType);
        fnShortcutCreated = new SettingKey("fn_shortcut_created", SettingKey.booleanType);
        alwaysShowShortcut = new SettingKey("always_show_shortcut", SettingKey.booleanType);
        fnTrafficByDefault = new SettingKey("fn_traffic_by_default", SettingKey.booleanType);
        drivingModeDetectionNotification = new SettingKey("driving_mode_detection_notification", SettingKey.booleanType);
        drivingModeDetectionNotificationState = new SettingKey("driving_mode_detection_notification_state", SettingKey.stringType);
        freeNavSimulateDrivingModeDetection = new SettingKey("free_nav_simulate_driving_mode_detection", SettingKey.booleanType);
        unscopedKeyAm = SettingKey.unscopedEmptyKey;
        unscopedKeyAS = SettingKey.unscopedEmptyKey;
        vanagonPromoDisabled = new SettingKey("vanagon_promo_disabled", SettingKey.booleanType);
        unscopedKeyAT = SettingKey.unscopedEmptyKey;
        localPreferencesWebviewDiningBaseUrl = new SettingKey("local_preferences_webview_dining_base_url", SettingKey.stringType);
        localPreferencesWebviewBaseUrl = new SettingKey("local_preferences_webview_base_url", SettingKey.stringType);
        new SettingKey("override_webview_base_url", SettingKey.stringType);
        new SettingKey("webview_base_url", SettingKey.stringType);
        overrideMessagingEmailId = new SettingKey("override_messaging_email_id", SettingKey.stringType);
        messagingEmailId = new SettingKey("messaging_email_id", SettingKey.stringType);
        new SettingKey("messaging_start_conversation_id", SettingKey.stringType);
        new SettingKey("messaging_verify_pin", SettingKey.stringType);
        new SettingKey("messaging_copy_notification_tag", SettingKey.stringType);
        new SettingKey("messaging_notification_tag", SettingKey.stringType);
        recentMessagingActivityInBackground = new SettingKey("recent_messaging_activity_in_background", SettingKey.stringType);
        sessionId = new SettingKey("session_id", SettingKey.stringType);
        zb = new SettingKey("zb", SettingKey.stringType);
        zbuid = new SettingKey("zbuid", SettingKey.stringType);
        cohort = new SettingKey("cohort", SettingKey.stringType);
        cy = new SettingKey("cy", SettingKey.stringType);
        mapTileSettingsPrefetchingOverMobileNetworks = new SettingKey("map_tile_settings_prefetching_over_mobile_networks", SettingKey.booleanType);
        oobLoginPromoShown = new SettingKey("oob_login_promo_shown", SettingKey.booleanType);
        oobUlrPromoShown = new SettingKey("oob_ulr_promo_shown", SettingKey.booleanType);
        oobOfflinePromoShown = new SettingKey("oob_offline_promo_shown", SettingKey.booleanType);
        oobOfflineModePromoShown = new SettingKey("oob_offline_mode_promo_shown", SettingKey.booleanType);
        oobOfflineRecommendedRegionProto = new SettingKey("oob_offline_recommended_region_proto", SettingKey.stringType);
        oobOfflineRecommendedRegionName = new SettingKey("oob_offline_recommended_region_name", SettingKey.stringType);
        oobOfflineRecommendedRegion = new SettingKey("oob_offline_recommended_region", SettingKey.stringType);
        offlineAutodownloadRegionName = new SettingKey("offline_autodownload_region_name", SettingKey.stringType);
        offlineAutodownloadRegionSizeMb = new SettingKey("offline_autodownload_region_size_mb", SettingKey.stringType);
        new SettingKey("offline_autodownload_region_id", SettingKey.stringType);
        new SettingKey("offline_next_region_expiration", SettingKey.stringType);
        offlineAutoupdateSchedState = new SettingKey("offline_autoupdate_sched_state", SettingKey.stringType);
        offlineAutoupdateTimeBudget = new SettingKey("offline_autoupdate_time_budget", SettingKey.stringType);
        offlineUnlabeledAreaNumber = new SettingKey("offline_unlabeled_area_number", SettingKey.stringType);
        offlineUseAutoUpdateV2 = new SettingKey("offline_use_auto_update_v2", SettingKey.stringType);
        offlineManualSelectionTutorialShown = new SettingKey("offline_manual_selection_tutorial_shown", SettingKey.booleanType);
        new SettingKey("network_response_cache_account_id", SettingKey.stringType);
        userHasOfflineRegion = new SettingKey("user_has_offline_region", SettingKey.stringType);
        oobUlrOnTos = new SettingKey("oob_ulr_on_tos", SettingKey.booleanType);
        new SettingKey("fut", SettingKey.stringType);
        directionsTravelMode = new SettingKey("directions_travel_mode", SettingKey.booleanType);
        directionsTransitMs = new SettingKey("directions_transit_ms", SettingKey.booleanType);
        directionsShowInitialTaxiTab = new SettingKey("directions_show_initial_taxi_tab", SettingKey.booleanType);
        new SettingKey("directions_did_show_taxi_tab_results", SettingKey.booleanType);
        navigationTermsAccepted = new SettingKey("navigation_terms_accepted", SettingKey.booleanType);
        audioDisabledModes = new SettingKey("audio_disabled_modes", SettingKey.stringType);
        binaryMuteLevel = new SettingKey("binary_mute_level", SettingKey.booleanType);
        multiMuteLevel = new SettingKey("multi_mute_level", SettingKey.booleanType);
        headingUpPreferred = new SettingKey("heading_up_preferred", SettingKey.booleanType);
        northUpPreferred = new SettingKey("north_up_preferred", SettingKey.booleanType);
        new SettingKey("hotel_booking_options", SettingKey.booleanType);
        new SettingKey("hotel_booking_options_expiration", SettingKey.booleanType);
        homeWorkSideMenuAttentionPromoFollowed = new SettingKey("home_work_side_menu_attention_promo_followed", SettingKey.booleanType);
        homeWorkSideMenuAttentionPromoShowing = new SettingKey("home_work_side_menu_attention_promo_showing", SettingKey.booleanType);
        yourDirectionsShortcuts = new SettingKey("your_directions_shortcuts", SettingKey.stringType);
        yourDirectionsCardShown = new SettingKey("your_directions_card_shown", SettingKey.booleanType);
        yourDirectionsCustomized = new SettingKey("your_directions_customized", SettingKey.booleanType);
        new SettingKey("your_searches_customized", SettingKey.booleanType);
        new SettingKey("your_searches_card_shown", SettingKey.booleanType);
        new SettingKey("start_screen_enabled_your_shortcuts", SettingKey.booleanType);
        new SettingKey("your_shortcuts_enabled_types", SettingKey.booleanType);
        new SettingKey("your_shortcuts_editor_opened", SettingKey.booleanType);
        new SettingKey("your_shortcuts_editor_shown", SettingKey.booleanType);
        new SettingKey("your_shortcuts_card_shown", SettingKey.booleanType);
        new SettingKey("your_shortcuts_customized", SettingKey.booleanType);
        new SettingKey("start_screen_last_collapsed_state", SettingKey.booleanType);
        new SettingKey("start_screen_last_start_timestamp_ms", SettingKey.booleanType);
        new SettingKey("start_screen_happy_diwali_shown", SettingKey.booleanType);
        new SettingKey("start_screen_rangoli_seed", SettingKey.stringType);
        new SettingKey("start_screen_rangoli_next_index", SettingKey.stringType);
        new SettingKey("start_screen_rangoli_last_display_date", SettingKey.stringType);
        new SettingKey("start_screen_completed_rangolis", SettingKey.stringType);
        taxiAccuratePriceConsentGiven = new SettingKey("taxi_accurate_price_consent_given", SettingKey.booleanType);
        new SettingKey("taxi_accurate_price_consent_synced", SettingKey.booleanType);
        taxiPreferredProvider = new SettingKey("taxi_preferred_provider", SettingKey.booleanType);
        taxiLastUsedProvider = new SettingKey("taxi_last_used_provider", SettingKey.booleanType);
        new SettingKey("taxi_preferred_provider_migrated", SettingKey.booleanType);
        taxiPreferredProviderReset = new SettingKey("taxi_preferred_provider_reset", SettingKey.booleanType);
        taxiLastUsedAndroidPayCardName = new SettingKey("taxi_last_used_android_pay_card_name", SettingKey.booleanType);
        taxiLastUsedAndroidPayCardNetwork = new SettingKey("taxi_last_used_android_pay_card_network", SettingKey.booleanType);
        taxiLegalNoticeShown = new SettingKey("taxi_legal_notice_shown", SettingKey.booleanType);
        taxiPromoState = new SettingKey("taxi_promo_state", SettingKey.booleanType);
        new SettingKey("traffic_promo_banner_impression_count", SettingKey.booleanType);
        new SettingKey("traffic_promo_banner_tapped", SettingKey.booleanType);
        inferredNotificationClickCount = new SettingKey("inferred_notification_click_count", SettingKey.stringType);
        inferredCommuteDestinationLabelingPromoDisplayTimestamps = new SettingKey("inferred_commute_destination_labeling_promo_display_timestamps", SettingKey.stringType);
        new SettingKey("traffic_report_promo_display_count", SettingKey.booleanType);
        new SettingKey("traffic_report_promo_navigation_count", SettingKey.booleanType);
        new SettingKey("traffic_report_promo_directions_result_count", SettingKey.booleanType);
        commuteNotificationProberMarkedSessionIds = new SettingKey("commute_notification_prober_marked_session_ids", SettingKey.stringType);
        trafficToPlaceNotifications = new SettingKey("traffic_to_place_notifications", SettingKey.booleanType);
        trafficToPlaceNotificationLastReceived = new SettingKey("traffic_to_place_notification_last_received", SettingKey.stringType);
        trafficToPlaceNotificationPromoSuppressed = new SettingKey("traffic_to_place_notification_promo_suppressed", SettingKey.booleanType);
        trafficToPlaceNotificationHasBeenEnabledByServer = new SettingKey("traffic_to_place_notification_has_been_enabled_by_server", SettingKey.stringType);
        trafficToPlaceNotificationFenceList = new SettingKey("traffic_to_place_notification_fence_list", SettingKey.stringType);
        // Scoped aliases are interleaved with ordinary keys in this block. Moving such a statement
        // elsewhere in the block changes nothing, since it only copies a reference that was set
        // before the block began.
        scopedKeyFT = SettingKey.scopedEmptyKey;
        trafficToPlaceNotificationDismissedSessionIdList = new SettingKey("traffic_to_place_notification_dismissed_session_id_list", SettingKey.stringType);
        scopedKeyFS = SettingKey.scopedEmptyKey;
        trafficToPlaceNotificationReceivedSessions = new SettingKey("traffic_to_place_notification_received_sessions", SettingKey.stringType);
        trafficToPlaceNotificationWarmupShownTimestamp = new SettingKey("traffic_to_place_notification_warmup_shown_timestamp", SettingKey.booleanType);
        homeOnlyCommuteNotificationInfoWarmUp = new SettingKey("home_only_commute_notification_info_warm_up", SettingKey.booleanType);
        commuteNotificationHomeOnlyOptOutContext = new SettingKey("commute_notification_home_only_opt_out_context", SettingKey.stringType);
        new SettingKey("inferred_commute_destination_fake_test_notification_destination", SettingKey.booleanType);
        commuteNotificationInferredDestinationOptOutContext = new SettingKey("commute_notification_inferred_destination_opt_out_context", SettingKey.stringType);
        trafficTwoWheeler = new SettingKey("traffic_two_wheeler", SettingKey.stringType);
        transitToPlaceNotificationDismissedSessionIdList = new SettingKey("transit_to_place_notification_dismissed_session_id_list", SettingKey.stringType);
        transitToPlaceDisruptionNotificationDismissedSessionIdList = new SettingKey("transit_to_place_disruption_notification_dismissed_session_id_list", SettingKey.stringType);
        transitToPlaceNotificationFenceList = new SettingKey("transit_to_place_notification_fence_list", SettingKey.stringType);
        transitDisruptionSeenAlerts = new SettingKey("transit_disruption_seen_alerts", SettingKey.stringType);
        transitLayerOffCount = new SettingKey("transit_layer_off_count", SettingKey.booleanType);
        transitLayerAsDefault = new SettingKey("transit_layer_as_default", SettingKey.booleanType);
        commuteBasicTravelMode = new SettingKey("commute_basic_travel_mode", SettingKey.stringType);
        lastClearedParkingLocationTimestamp = new SettingKey("last_cleared_parking_location_timestamp", SettingKey.stringType);
        parkingLocationNotificationDismissedId = new SettingKey("parking_location_notification_dismissed_id", SettingKey.stringType);
        parkingLocationExpirationNotificationScheduled = new SettingKey("parking_location_expiration_notification_scheduled", SettingKey.stringType);
        parkingLocationExpirationNotificationShowing = new SettingKey("parking_location_expiration_notification_showing", SettingKey.stringType);
        scopedKeyFe = SettingKey.scopedEmptyKey;
        new SettingKey("transit_promo_banner_impression_count", SettingKey.booleanType);
        new SettingKey("transit_promo_banner_tapped", SettingKey.booleanType);
        new SettingKey("transit_promo_notification_tapped", SettingKey.booleanType);
        new SettingKey("transit_promo_odelay_card_tapped", SettingKey.booleanType);
        new SettingKey("transit_station_create_shortcut_promo_shown", SettingKey.booleanType);
        new SettingKey("area_traffic_in_metro", SettingKey.booleanType);
        areaTrafficNotification = new SettingKey("area_traffic_notification", SettingKey.booleanType);
        areaTrafficNotificationCloudSetting = new SettingKey("area_traffic_notification_cloud_setting", SettingKey.booleanType);
        areaTrafficNotificationSubscription = new SettingKey("area_traffic_notification_subscription", SettingKey.booleanType);
        areaTrafficNotificationSubscriptionRequestTimeMs = new SettingKey("area_traffic_notification_subscription_request_time_ms", SettingKey.booleanType);
        trafficHubCreateCount = new SettingKey("traffic_hub_create_count", SettingKey.booleanType);
        trafficHubCreateShortcutPromoDismissalTimeMs = new SettingKey("traffic_hub_create_shortcut_promo_dismissal_time_ms", SettingKey.booleanType);
        trafficHubAddHomeWorkPromoDismissalTimeMs = new SettingKey("traffic_hub_add_home_work_promo_dismissal_time_ms", SettingKey.booleanType);
        trafficHubAddHomeWorkPromoFirstCreateCount = new SettingKey("traffic_hub_add_home_work_promo_first_create_count", SettingKey.booleanType);
        suppressAreaTrafficWarmUp = new SettingKey("suppress_area_traffic_warm_up", SettingKey.booleanType);
        unscopedKeyAf = SettingKey.unscopedEmptyKey;
        transitStationNotification = new SettingKey("transit_station_notification", SettingKey.booleanType);
        transitFeedbackNotification = new SettingKey("transit_feedback_notification", SettingKey.booleanType);
        transitSchematicMapNotification = new SettingKey("transit_schematic_map_notification", SettingKey.booleanType);
        unscopedKeyGu = SettingKey.unscopedEmptyKey;
        transitGuidanceVoiceOn = new SettingKey("transit_guidance_voice_on", SettingKey.booleanType);
        unscopedKeyGp = SettingKey.unscopedEmptyKey;
        unscopedKeyGo = SettingKey.unscopedEmptyKey;
        notificationFeedbackRatedEntries = new SettingKey("notification_feedback_rated_entries", SettingKey.booleanType);
        tutorialsStateBlueDotTutorialDone = new SettingKey("tutorials_state_blue_dot_tutorial_done", SettingKey.booleanType);
        tutorialsStatePersonalSearchTutorialDone = new SettingKey("tutorials_state_personal_search_tutorial_done", SettingKey.booleanType);
        new SettingKey("tutorials_state_layers_tutorial_done", SettingKey.booleanType);
        tutorialsStateLayersMenuEverOpened = new SettingKey("tutorials_state_layers_menu_ever_opened", SettingKey.booleanType);
        new SettingKey("tutorials_state_list_view_tutorial_done", SettingKey.booleanType);
        tutorialsStateMyLocationClickCount = new SettingKey("tutorials_state_my_location_click_count", SettingKey.booleanType);
        tutorialsStatePinTapsCount = new SettingKey("tutorials_state_pin_taps_count", SettingKey.booleanType);
        tutorialsStatePullUpTutorialDone = new SettingKey("tutorials_state_pull_up_tutorial_done", SettingKey.booleanType);
        tutorialsStateSearchCount = new SettingKey("tutorials_state_search_count", SettingKey.booleanType);
        tutorialsStatePlaceSheetEverExpanded = new SettingKey("tutorials_state_place_sheet_ever_expanded", SettingKey.booleanType);
        new SettingKey("tutorials_state_swipe_tutorial_done", SettingKey.booleanType);
        tutorialsStateLocationSharingIncomingShareDone = new SettingKey("tutorials_state_location_sharing_incoming_share_done", SettingKey.booleanType);
        tutorialsStateLocationSharingOutgoingShareDone = new SettingKey("tutorials_state_location_sharing_outgoing_share_done", SettingKey.booleanType);
        tutorialsStateLocationSharingJourneyPopupLogged = new SettingKey("tutorials_state_location_sharing_journey_popup_logged", SettingKey.booleanType);
        new SettingKey("tutorials_state_location_sharing_sidemenu_popup_logged", SettingKey.booleanType);
        tutorialsStateSmartDriveTutorialDone = new SettingKey("tutorials_state_smart_drive_tutorial_done", SettingKey.booleanType);
        new SettingKey("tutorials_state_last_sidemenu_tutorials_timestamp", SettingKey.booleanType);
        tutorialsStateEnrouteFabTutorialDone = new SettingKey("tutorials_state_enroute_fab_tutorial_done", SettingKey.booleanType);
        tutorialsStateLocationHistoryDoneVersion = new SettingKey("tutorials_state_location_history_done_version", SettingKey.booleanType);
        tutorialsStateUgcTasksSearchButtonTutorialDone = new SettingKey("tutorials_state_ugc_tasks_search_button_tutorial_done", SettingKey.booleanType);
        tutorialHistory = new SettingKey("tutorial_history", SettingKey.booleanType);
        tutorialHistorySyncInfo = new SettingKey("tutorial_history_sync_info", SettingKey.stringType);
        personalRouteFetchingEnabledCache = new SettingKey("personal_route_fetching_enabled_cache", SettingKey.booleanType);
        locationHistoryPromoOptOut = new SettingKey("location_history_promo_opt_out", SettingKey.booleanType);
        socialPlanningShowCollaborationNotifications = new SettingKey("social_planning_show_collaboration_notifications", SettingKey.booleanType);
        socialPlanningCollaborationOptOutShownCount = new SettingKey("social_planning_collaboration_opt_out_shown_count", SettingKey.booleanType);
        privateGooglePhotosOptOut = new SettingKey("private_google_photos_opt_out", SettingKey.booleanType);
        timelineEmailOptOut = new SettingKey("timeline_email_opt_out", SettingKey.booleanType);
        timelineShowNotifications = new SettingKey("timeline_show_notifications", SettingKey.booleanType);
        // The stored string ends in "_shown", while the field name ends in ShownCount. toString
        // returns the stored string, so logs and formatted messages show
        // "timeline_notifications_opt_out_shown" for this key.
        timelineNotificationsOptOutShownCount = new SettingKey("timeline_notifications_opt_out_shown", SettingKey.booleanType);
        timelineReceiptProcessingOptIn = new SettingKey("timeline_receipt_processing_opt_in", SettingKey.booleanType);
        timelineLatestReceiptProcessingPromoDismissMs = new SettingKey("timeline_latest_receipt_processing_promo_dismiss_ms", SettingKey.booleanType);
        // This key gets its own ClassValueType bound to LayerType. Each such key holds a distinct
        // value-type object, so comparing two of them by identity reports them different even when
        // they are bound to the same class.
        layersState = new SettingKey("layers_state", new ClassValueType<LayerType>(LayerType.class));
        odelayConfigToken = new SettingKey("odelay_config_token", SettingKey.stringType);
        new SettingKey("guide_latest_entry_point", SettingKey.booleanType);
        appVersion = new SettingKey("app_version", SettingKey.stringType);
        new SettingKey("om_area", SettingKey.stringType);
        new SettingKey("om_redownload_prompt", SettingKey.stringType);
        savedDirections = new SettingKey("saved_directions", SettingKey.stringType);
        navigationSessionInProgress = new SettingKey("navigation_session_in_progress", SettingKey.stringType);
        navigationSessionCreationTimestamp = new SettingKey("navigation_session_creation_timestamp", SettingKey.stringType);
        navRestoreLastPhoneTimestamp = new SettingKey("nav_restore_last_phone_timestamp", SettingKey.stringType);
        navRestoreLastProjectedTimestamp = new SettingKey("nav_restore_last_projected_timestamp", SettingKey.stringType);
        enrouteRestoreLastProjectedDismissedOnplugCardTimestamp = new SettingKey("enroute_restore_last_projected_dismissed_onplug_card_timestamp", SettingKey.stringType);
        saveThisRouteLastSavedTimestamp = new SettingKey("save_this_route_last_saved_timestamp", SettingKey.stringType);
        reservationInfoFirstName = new SettingKey("reservation_info_first_name", SettingKey.booleanType);
        reservationInfoLastName = new SettingKey("reservation_info_last_name", SettingKey.booleanType);
        reservationInfoEmail = new SettingKey("reservation_info_email", SettingKey.booleanType);
        reservationInfoPhone = new SettingKey("reservation_info_phone", SettingKey.booleanType);
        reservationsCache = new SettingKey("reservations_cache", SettingKey.stringType);
        new SettingKey("voice_help_failure_count", SettingKey.stringType);
        new SettingKey("voice_help_cycle_index", SettingKey.stringType);
        offlineStorageInternal = new SettingKey("offline_storage_internal", SettingKey.stringType);
        offlineMapsWhileSignedOut = new SettingKey("offline_maps_while_signed_out", SettingKey.stringType);
        offlineDownloadWifiOnly = new SettingKey("offline_download_wifi_only", SettingKey.booleanType);
        offlineLastSdcardIdInUse = new SettingKey("offline_last_sdcard_id_in_use", SettingKey.stringType);
        offlineLastSdcardIdMissing = new SettingKey("offline_last_sdcard_id_missing", SettingKey.stringType);
        offlineStorageSettingsInDlFlowShown = new SettingKey("offline_storage_settings_in_dl_flow_shown", SettingKey.stringType);
        offlineAutomaticUpdates = new SettingKey("offline_automatic_updates", SettingKey.stringType);
        offlineDynamicPadding = new SettingKey("offline_dynamic_padding", SettingKey.stringType);
        offlineRegionsLastAutoUpdate = new SettingKey("offline_regions_last_auto_update", SettingKey.stringType);
        restrictCellUsage = new SettingKey("restrict_cell_usage", SettingKey.booleanType);
        offlineUseCaveatShown = new SettingKey("offline_use_caveat_shown", SettingKey.stringType);
        new SettingKey("offline_initialization_crash_count", SettingKey.stringType);
        offlineAppUpgradeShown = new SettingKey("offline_app_upgrade_shown", SettingKey.stringType);
        new SettingKey("offline_min_data_version", SettingKey.stringType);
        new SettingKey("offline_legacy_regions_migrated", SettingKey.stringType);
        offlineOnboardingShowReminder = new SettingKey("offline_onboarding_show_reminder", SettingKey.stringType);
        offlineOnboardingLastShownTimestamp = new SettingKey("offline_onboarding_last_shown_timestamp", SettingKey.stringType);
        offlineAutodownloadEnabled = new SettingKey("offline_autodownload_enabled", SettingKey.stringType);
        offlineAutodownload = new SettingKey("offline_autodownload", SettingKey.booleanType);
        offlineManualDownloadOverrideConnectivity = new SettingKey("offline_manual_download_override_connectivity", SettingKey.stringType);
        offlineAutoupdateTutorialShown = new SettingKey("offline_autoupdate_tutorial_shown", SettingKey.booleanType);
        offroadAutoupdateOnNextLaunch = new SettingKey("offroad_autoupdate_on_next_launch", SettingKey.stringType);
        offroadAutoupdateOnNextLaunchLastSetTimestampMs = new SettingKey("offroad_autoupdate_on_next_launch_last_set_timestamp_ms", SettingKey.stringType);
        offlineTripsAppPromoConsecutiveDisplayCount = new SettingKey("offline_trips_app_promo_consecutive_display_count", SettingKey.stringType);
        // The storage string here is not a mechanical conversion of the field name. equals matches
        // the exact characters, so any change to this string makes a key that no longer equals the
        // one created here.
        offlineTripsAppPromoSuppressedTimestampMs = new SettingKey("offline_trips_app_promo_suppressed_timestmap_ms", SettingKey.stringType);
        offlineTripsAppPromoDismissClickedTimestampMs = new SettingKey("offline_trips_app_promo_dismiss_clicked_timestamp_ms", SettingKey.stringType);
        offlineTripsAppPromoDownloadClickedTimestampMs = new SettingKey("offline_trips_app_promo_download_clicked_timestamp_ms", SettingKey.stringType);
        offlineTripsAppPromoBannerRegions = new SettingKey("offline_trips_app_promo_banner_regions", SettingKey.stringType);
        colorScheme = new SettingKey("color_scheme", SettingKey.booleanType);
        avoidHighways = new SettingKey("avoid_highways", SettingKey.booleanType);
        avoidFerries = new SettingKey("avoid_ferries", SettingKey.booleanType);
        avoidTolls = new SettingKey("avoid_tolls", SettingKey.booleanType);
        voiceOption = new SettingKey("voice_option", SettingKey.stringType);
        voiceLevel = new SettingKey("voice_level", SettingKey.stringType);
        voiceBundles = new SettingKey("voice_bundles", SettingKey.stringType);
        playNavAudioWhileInCall = new SettingKey("play_nav_audio_while_in_call", SettingKey.booleanType);
        playVoiceOverBluetooth = new SettingKey("play_voice_over_bluetooth", SettingKey.booleanType);
        playAudioCuesInNavigation = new SettingKey("play_audio_cues_in_navigation", SettingKey.booleanType);
        rememberMonthlyNavStats = new SettingKey("remember_monthly_nav_stats", SettingKey.booleanType);
        hotwordSettings = new SettingKey("hotword_settings", SettingKey.stringType);
        hotwordPromo = new SettingKey("hotword_promo", SettingKey.booleanType);
        hasEvenLicensePlate = new SettingKey("has_even_license_plate", SettingKey.booleanType);
        hasOddLicensePlate = new SettingKey("has_odd_license_plate", SettingKey.booleanType);
        userHasEverSetOddEvenLicensePlateValue = new SettingKey("user_has_ever_set_odd_even_license_plate_value", SettingKey.booleanType);
        speedLimitsEnabled = new SettingKey("speed_limits_enabled", SettingKey.booleanType);
        speedLimitsSuppressed = new SettingKey("speed_limits_suppressed", SettingKey.booleanType);
        unscopedKeyFp = SettingKey.unscopedEmptyKey;
        speedLimitsEverShown = new SettingKey("speed_limits_ever_shown", SettingKey.booleanType);
        navMonthlyDistanceMeters = new SettingKey("nav_monthly_distance_meters", SettingKey.booleanType);
        navMonthlyDurationSec = new SettingKey("nav_monthly_duration_sec", SettingKey.booleanType);
        navMonthlyTripCount = new SettingKey("nav_monthly_trip_count", SettingKey.booleanType);
        navMonthlyTimeSpentInHeavyTrafficSec = new SettingKey("nav_monthly_time_spent_in_heavy_traffic_sec", SettingKey.booleanType);
        navStatLastResetForMonth = new SettingKey("nav_stat_last_reset_for_month", SettingKey.booleanType);
        scopedKeyFo = SettingKey.scopedEmptyKey;
        playTestSound = new SettingKey("play_test_sound", SettingKey.stringType);
        mymapsMapState = new SettingKey("mymaps_map_state", SettingKey.stringType);
        calibrateCompassDialog = new SettingKey("calibrate_compass_dialog", SettingKey.booleanType);
        calibrateCompassDialogShownCount = new SettingKey("calibrate_compass_dialog_shown_count", SettingKey.booleanType);
        calibrateCompassFigureEightDialogShownCount = new SettingKey("calibrate_compass_figure_eight_dialog_shown_count", SettingKey.booleanType);
        improveLocationDialog = new SettingKey("improve_location_dialog", SettingKey.booleanType);
        improveLocationDialogLastResponse = new SettingKey("improve_location_dialog_last_response", SettingKey.booleanType);
        locationHistoryPromoVersion = new SettingKey("location_history_promo_version", SettingKey.booleanType);
        notificationHistorySalt = new SettingKey("notification_history_salt", SettingKey.stringType);
        hereNotifications = new SettingKey("here_notifications", SettingKey.booleanType);
        new SettingKey("here_notification_intro_version_shown", SettingKey.booleanType);
        riddlerFullScreenTutorialShown = new SettingKey("riddler_full_screen_tutorial_shown", SettingKey.booleanType);
        riddlerLocalGuidesOptInShown = new SettingKey("riddler_local_guides_opt_in_shown", SettingKey.booleanType);
        riddlerShowNotifications = new SettingKey("riddler_show_notifications", SettingKey.booleanType);
        riddlerNotificationOptOutShownCount = new SettingKey("riddler_notification_opt_out_shown_count", SettingKey.booleanType);
        eventShowNotifications = new SettingKey("event_show_notifications", SettingKey.booleanType);
        new SettingKey("event_notification_last_shown_timestamp", SettingKey.booleanType);
        eventNotificationTagsShown = new SettingKey("event_notification_tags_shown", SettingKey.booleanType);
        announcementShowNotifications = new SettingKey("announcement_show_notifications", SettingKey.booleanType);
        announcementShowNotificationsOptoutShownCount = new SettingKey("announcement_show_notifications_optout_shown_count", SettingKey.booleanType);
        locationShareShowNotifications = new SettingKey("location_share_show_notifications", SettingKey.booleanType);
        new SettingKey("location_sharing_show_geofence_alert_notifications", SettingKey.booleanType);
        new SettingKey("location_sharing_show_geofence_reminder_notifications", SettingKey.booleanType);
        locationSharingRequestShowNotifications = new SettingKey("location_sharing_request_show_notifications", SettingKey.booleanType);
        locationSharingUserRescueShowNotifications = new SettingKey("location_sharing_user_rescue_show_notifications", SettingKey.booleanType);
        editPublishedShowNotification = new SettingKey("edit_published_show_notification", SettingKey.booleanType);
        editPublishedNotificationsOptOutShownCount = new SettingKey("edit_published_notifications_opt_out_shown_count", SettingKey.booleanType);
        caretakersPendingEditNotification = new SettingKey("caretakers_pending_edit_notification", SettingKey.booleanType);
        caretakersPendingEditNotificationOptOutShownCount = new SettingKey("caretakers_pending_edit_notification_opt_out_shown_count", SettingKey.booleanType);
        riddlerNotificationsTutorialShown = new SettingKey("riddler_notifications_tutorial_shown", SettingKey.booleanType);
        todoPhotosNotification = new SettingKey("todo_photos_notification", SettingKey.booleanType);
        todoListNotification = new SettingKey("todo_list_notification", SettingKey.booleanType);
        todoListShowNotificationsOptOutShownCount = new SettingKey("todo_list_show_notifications_opt_out_shown_count", SettingKey.booleanType);
        businessOwnerHoursShowNotificationsOptOutShownCount = new SettingKey("business_owner_hours_show_notifications_opt_out_shown_count", SettingKey.booleanType);
        employeeHoursShowNotificationsOptOutShownCount = new SettingKey("employee_hours_show_notifications_opt_out_shown_count", SettingKey.booleanType);
        new SettingKey("photo_taken_notification_tutorial_shown", SettingKey.booleanType);
        timesAskedForStoragePermissionForPtnPlus = new SettingKey("times_asked_for_storage_permission_for_ptn_plus", SettingKey.stringType);
        storagePermissionRequestHistoryForPtnMplus = new SettingKey("storage_permission_request_history_for_ptn_mplus", SettingKey.stringType);
        photoTakenNotifications = new SettingKey("photo_taken_notifications", SettingKey.booleanType);
        photoTakenNotificationsOptOutShownCount = new SettingKey("photo_taken_notifications_opt_out_shown_count", SettingKey.booleanType);
        new SettingKey("photo_taken_notification_slf_photo_range_start_time", SettingKey.stringType);
        new SettingKey("photo_taken_notification_slf_photo_range_end_time", SettingKey.stringType);
        beTheFirstPhotoNotifications = new SettingKey("be_the_first_photo_notifications", SettingKey.booleanType);
        beTheFirstNotificationOptOutShownCount = new SettingKey("be_the_first_notification_opt_out_shown_count", SettingKey.booleanType);
        popularPlaceNotifications = new SettingKey("popular_place_notifications", SettingKey.booleanType);
        popularPlaceNotificationOptOutShownCount = new SettingKey("popular_place_notification_opt_out_shown_count", SettingKey.booleanType);
        factualContributionsNotification = new SettingKey("factual_contributions_notification", SettingKey.booleanType);
        factualContributionsNotificationOptOutShownCount = new SettingKey("factual_contributions_notification_opt_out_shown_count", SettingKey.booleanType);
        personalPlaceNotification = new SettingKey("personal_place_notification", SettingKey.booleanType);
        personalPlacesSetAliasNotificationsOptOutShownCount = new SettingKey("personal_places_set_alias_notifications_opt_out_shown_count", SettingKey.booleanType);
        placeQaNotifications = new SettingKey("place_qa_notifications", SettingKey.booleanType);
        placeQaMerchantNotificationOptOutShownCount = new SettingKey("place_qa_merchant_notification_opt_out_shown_count", SettingKey.booleanType);
        placeQaNotificationOptOutShownCount = new SettingKey("place_qa_notification_opt_out_shown_count", SettingKey.booleanType);
        new SettingKey("city_qa_notification_opt_out_shown_count", SettingKey.booleanType);
        offroadTripsNotification = new SettingKey("offroad_trips_notification", SettingKey.stringType);
        offlineTripsNotification = new SettingKey("offline_trips_notification", SettingKey.booleanType);
        reviewAtAPlaceNotifications = new SettingKey("review_at_a_place_notifications", SettingKey.booleanType);
        reviewAtAPlaceNotificationOptOutShownCount = new SettingKey("review_at_a_place_notification_opt_out_shown_count", SettingKey.booleanType);
        maddenShowNotifications = new SettingKey("madden_show_notifications", SettingKey.booleanType);
        maddenGrowthNotificationOptOutShownCount = new SettingKey("madden_growth_notification_opt_out_shown_count", SettingKey.booleanType);
        maddenLandingPageShortcut = new SettingKey("madden_landing_page_shortcut", SettingKey.booleanType);
        maddenShortcutPromoLastDismissMillis = new SettingKey("madden_shortcut_promo_last_dismiss_millis", SettingKey.booleanType);
        todoListNotBeenDialogShown = new SettingKey("todo_list_not_been_dialog_shown", SettingKey.booleanType);
        timelineWarmWelcomeShowNotificationsOptOutShownCount = new SettingKey("timeline_warm_welcome_show_notifications_opt_out_shown_count", SettingKey.booleanType);
        vanagonPromoNavSessionCount = new SettingKey("vanagon_promo_nav_session_count", SettingKey.booleanType);
        scopedKeyAM = SettingKey.scopedEmptyKey;
        scopedKeyAN = SettingKey.scopedEmptyKey;
        userParameters = new SettingKey("user_parameters", SettingKey.stringType);
        gcmRegistrationId = new SettingKey("gcm_registration_id", SettingKey.stringType);
        gcmRegistrationVersion = new SettingKey("gcm_registration_version", SettingKey.stringType);
        gcmRegistrationIdForUser = new SettingKey("gcm_registration_id_for_user", SettingKey.stringType);
        gcmLastRegistrationPerUserTimestamp = new SettingKey("gcm_last_registration_per_user_timestamp", SettingKey.stringType);
        carTraffic = new SettingKey("car_traffic", SettingKey.booleanType);
        carSatellite = new SettingKey("car_satellite", SettingKey.booleanType);
        new SettingKey("car_overview_expiring_suggestions", SettingKey.booleanType);
        new SettingKey("home_screen_transit_commute_survey_answered", SettingKey.booleanType);
        new SettingKey("home_screen_nearby_stations_survey_answered", SettingKey.stringType);
        new SettingKey("home_screen_transit_system_survey_answered", SettingKey.booleanType);
        new SettingKey("home_screen_tab_promotion_shown", SettingKey.booleanType);
        homeScreenTabPromoted = new SettingKey("home_screen_tab_promoted", SettingKey.booleanType);
        homeScreenMapTabPromoted = new SettingKey("home_screen_map_tab_promoted", SettingKey.booleanType);
        homeScreenLastTabPromoShownId = new SettingKey("home_screen_last_tab_promo_shown_id", SettingKey.booleanType);
        lastHomeShortcutDirectionsRequestTimestampMs = new SettingKey("last_home_shortcut_directions_request_timestamp_ms", SettingKey.booleanType);
        lastWorkShortcutDirectionsRequestTimestampMs = new SettingKey("last_work_shortcut_directions_request_timestamp_ms", SettingKey.booleanType);
        gmmLastUsed = new SettingKey("gmm_last_used", SettingKey.stringType);
        lastIntentMillis = new SettingKey("last_intent_millis", SettingKey.stringType);
        lastBackgroundTimestampMs = new SettingKey("last_background_timestamp_ms", SettingKey.stringType);
        startOfCurrentPromoThrottlerVisitTimestampMs = new SettingKey("start_of_current_promo_throttler_visit_timestamp_ms", SettingKey.booleanType);
        unscopedKeyAD = SettingKey.unscopedEmptyKey;
        locationSharingLastReportTimeMs = new SettingKey("location_sharing_last_report_time_ms", SettingKey.stringType);
        new SettingKey("location_sharing_layer_enabled", SettingKey.booleanType);
        new SettingKey("location_sharing_new_badge_clicked", SettingKey.booleanType);
        locationSharingShareJourneyClicked = new SettingKey("location_sharing_share_journey_clicked", SettingKey.booleanType);
        new SettingKey("location_sharing_new_years_eve_popup_done", SettingKey.booleanType);
        locationSharingTosAccepted = new SettingKey("location_sharing_tos_accepted", SettingKey.stringType);
        locationSharingTosAcceptedTimeMs = new SettingKey("location_sharing_tos_accepted_time_ms", SettingKey.stringType);
        locationSharingLastPollWithNoSharingTimestampMs = new SettingKey("location_sharing_last_poll_with_no_sharing_timestamp_ms", SettingKey.stringType);
        locationSharingLastEventTimestampMs = new SettingKey("location_sharing_last_event_timestamp_ms", SettingKey.booleanType);
        previouslyAnnouncedNavigationPopups = new SettingKey("previously_announced_navigation_popups", SettingKey.booleanType);
        locationSharingLinkShareWarningDontAskAgain = new SettingKey("location_sharing_link_share_warning_dont_ask_again", SettingKey.booleanType);
        locationSharingRequestLocationEmailDontAskAgain = new SettingKey("location_sharing_request_location_email_dont_ask_again", SettingKey.booleanType);
        todoPhotoPromoDismissed = new SettingKey("todo_photo_promo_dismissed", SettingKey.booleanType);
        todoPhotoShowNotificationsOptOutShownCount = new SettingKey("todo_photo_show_notifications_opt_out_shown_count", SettingKey.booleanType);
        photoContributionList = new SettingKey("photo_contribution_list", SettingKey.booleanType);
        unscopedKeyEp = SettingKey.unscopedEmptyKey;
        streetviewSwipeToGoTutorialShown = new SettingKey("streetview_swipe_to_go_tutorial_shown", SettingKey.booleanType);
        new SettingKey("streetview_odometer_shown", SettingKey.booleanType);
        new SettingKey("streetview_swipe_to_go_meters_traveled", SettingKey.booleanType);
        directionsSearchHistory = new SettingKey("directions_search_history", SettingKey.booleanType);
        customPlaceListsToShowOnBaseMap = new SettingKey("custom_place_lists_to_show_on_base_map", SettingKey.stringType);
        unscopedKeyAl = SettingKey.unscopedEmptyKey;
        // This is another ClassValueType key, bound to ListType. Because equals ignores valueType,
        // the type chosen here has no effect on which other keys this one equals.
        builtInPlaceListsToShowOnBaseMap = new SettingKey("built_in_place_lists_to_show_on_base_map", new ClassValueType<ListType>(ListType.class));
        starredPlacesToShowOnBaseMap = new SettingKey("starred_places_to_show_on_base_map", SettingKey.booleanType);
        showContactsOnBaseMap = new SettingKey("show_contacts_on_base_map", SettingKey.booleanType);
        lastTilePrefetchFinished = new SettingKey("last_tile_prefetch_finished", SettingKey.stringType);
        waaStatus = new SettingKey("waa_status", SettingKey.stringType);
        new SettingKey("force_inferred_home_for_testing", SettingKey.stringType);
        forceAliasSettingFrequentPlacesForTesting = new SettingKey("force_alias_setting_frequent_places_for_testing", SettingKey.booleanType);
        new SettingKey("inferred_home_no_thanks", SettingKey.stringType);
        new SettingKey("inferred_work_no_thanks", SettingKey.stringType);
        new SettingKey("inferred_label_no_thanks", SettingKey.booleanType);
        new SettingKey("set_home_impressions_count", SettingKey.stringType);
        new SettingKey("set_work_impressions_count", SettingKey.stringType);
        new SettingKey("timeline_checkin", SettingKey.stringType);
        editContributionsTabNoticeBannerDismissed = new SettingKey("edit_contributions_tab_notice_banner_dismissed", SettingKey.booleanType);
        contributionsShortcutPromoDismissed = new SettingKey("contributions_shortcut_promo_dismissed", SettingKey.booleanType);
        taskSetCoverPagesShown = new SettingKey("task_set_cover_pages_shown", SettingKey.booleanType);
        ugcDoorToDoorSpecificThankYouCardShown = new SettingKey("ugc_door_to_door_specific_thank_you_card_shown", SettingKey.booleanType);
        ugcTasksTutorialCalloutShown = new SettingKey("ugc_tasks_tutorial_callout_shown", SettingKey.booleanType);
        ugcVerifyTaskCompleted = new SettingKey("ugc_verify_task_completed", SettingKey.stringType);
        ugcVideoLiveCameraRecordTimestamp = new SettingKey("ugc_video_live_camera_record_timestamp", SettingKey.stringType);
        new SettingKey("image_quality_low", SettingKey.booleanType);
        new SettingKey("image_quality_highlight", SettingKey.booleanType);
        unscopedKeyAP = SettingKey.unscopedEmptyKey;
        lastForegroundLocation = new SettingKey("last_foreground_location", SettingKey.booleanType);
        lastForegroundLocationExpirationMinutes = new SettingKey("last_foreground_location_expiration_minutes", SettingKey.booleanType);
        new SettingKey("your_places_list_details_context", SettingKey.stringType);
        new SettingKey("categorical_search_history", SettingKey.stringType);
        new SettingKey("popular_search", SettingKey.stringType);
        restoreStartCount = new SettingKey("restore_start_count", SettingKey.stringType);
        restoreCompleteCount = new SettingKey("restore_complete_count", SettingKey.stringType);
        restoreNonEmptyStartCount = new SettingKey("restore_non_empty_start_count", SettingKey.stringType);
        restoreNonCompleteStartCount = new SettingKey("restore_non_complete_start_count", SettingKey.stringType);
        restoreInvalidPreference = new SettingKey("restore_invalid_preference", SettingKey.stringType);
        restoreInvalidPreferenceRestored = new SettingKey("restore_invalid_preference_restored", SettingKey.stringType);
        restoreInvalidPreferenceStillInvalid = new SettingKey("restore_invalid_preference_still_invalid", SettingKey.stringType);
        savedParkingNotifications = new SettingKey("saved_parking_notifications", SettingKey.booleanType);
        savedParkingNotificationsOptOutShownCount = new SettingKey("saved_parking_notifications_opt_out_shown_count", SettingKey.booleanType);
        userAwareOfParkingPlanner = new SettingKey("user_aware_of_parking_planner", SettingKey.booleanType);
        userAwareOfSavedParking = new SettingKey("user_aware_of_saved_parking", SettingKey.booleanType);
        lastArrivalDashboardTimestampMillis = new SettingKey("last_arrival_dashboard_timestamp_millis", SettingKey.stringType);
        // This key is bound to AvoidType through its own ClassValueType instance. As with the
        // other class-bound keys, only "nontransit_route_options" determines its equality and hash
        // code.
        nontransitRouteOptions = new SettingKey("nontransit_route_options", new ClassValueType<AvoidType>(AvoidType.class));
        ugcPostTripQuestionsNotificationOptIn = new SettingKey("ugc_post_trip_questions_notification_opt_in", SettingKey.stringType);
        ugcPostTripQuestionsNotificationOptOutShownCount = new SettingKey("ugc_post_trip_questions_notification_opt_out_shown_count", SettingKey.booleanType);
        ugcTasksNearbyNeedNotificationOptIn = new SettingKey("ugc_tasks_nearby_need_notification_opt_in", SettingKey.booleanType);
        // This points to the same scoped object as scopedKeyFT and the other scoped aliases,
        // although it sits between two distinct ugcTasks keys.
        scopedKeyHk = SettingKey.scopedEmptyKey;
        ugcTasksNearbyNeedNotificationManuallyChangedOptingStatus = new SettingKey("ugc_tasks_nearby_need_notification_manually_changed_opting_status", SettingKey.booleanType);
        ugcTasksNearbyNeedNotificationRingtone = new SettingKey("ugc_tasks_nearby_need_notification_ringtone", SettingKey.booleanType);
        scopedKeyHl = SettingKey.scopedEmptyKey;
        ugcTasksNearbyNeedNotificationVibration = new SettingKey("ugc_tasks_nearby_need_notification_vibration", SettingKey.booleanType);
        scopedKeyHm = SettingKey.scopedEmptyKey;
        ugcTasksNearbyNeedNotificationActiveHourStart = new SettingKey("ugc_tasks_nearby_need_notification_active_hour_start", SettingKey.booleanType);
        ugcTasksNearbyNeedNotificationActiveHourEnd = new SettingKey("ugc_tasks_nearby_need_notification_active_hour_end", SettingKey.booleanType);
        ugcTasksNearbyNeedExcludeHome = new SettingKey("ugc_tasks_nearby_need_exclude_home", SettingKey.booleanType);
        ugcTasksNearbyNeedExcludeWork = new SettingKey("ugc_tasks_nearby_need_exclude_work", SettingKey.booleanType);
        ugcTasksNearbyNeedState = new SettingKey("ugc_tasks_nearby_need_state", SettingKey.booleanType);
        ugcTasksNearbyNeedGeofences = new SettingKey("ugc_tasks_nearby_need_geofences", SettingKey.booleanType);
        ugcTasksNearbyNeedLastLocation = new SettingKey("ugc_tasks_nearby_need_last_location", SettingKey.booleanType);
        ugcTasksNearbyNeedLastFetchTime = new SettingKey("ugc_tasks_nearby_need_last_fetch_time", SettingKey.booleanType);
        ugcTasksNearbyNeedLastNotificationTime = new SettingKey("ugc_tasks_nearby_need_last_notification_time", SettingKey.booleanType);
        ugcTasksNearbyNeedDismissedFeatures = new SettingKey("ugc_tasks_nearby_need_dismissed_features", SettingKey.booleanType);
        unscopedKeyAn = SettingKey.unscopedEmptyKey;
        ugcPublicProfileOptIn = new SettingKey("ugc_public_profile_opt_in", SettingKey.stringType);
        mapsBadgesNotificationOptIn = new SettingKey("maps_badges_notification_opt_in", SettingKey.stringType);
        mapsBadgesNotificationOptOutShownCount = new SettingKey("maps_badges_notification_opt_out_shown_count", SettingKey.booleanType);
        postContributionImpactNotificationOptIn = new SettingKey("post_contribution_impact_notification_opt_in", SettingKey.stringType);
        postContributionImpactNotificationOptOutShownCount = new SettingKey("post_contribution_impact_notification_opt_out_shown_count", SettingKey.booleanType);
        new SettingKey("d2d_goldfinger_card_dismissed", SettingKey.stringType);
        ugcHomeStreetNotificationOptIn = new SettingKey("ugc_home_street_notification_opt_in", SettingKey.stringType);
        ugcHomeStreetNotificationOptOutShownCount = new SettingKey("ugc_home_street_notification_opt_out_shown_count", SettingKey.stringType);
        new SettingKey("ugc_home_street_notification_timestamp_ms", SettingKey.stringType);
        new SettingKey("ugc_home_street_notification_shown_campaigns", SettingKey.stringType);
        new SettingKey("ugc_home_street_notification_campaigns_sent", SettingKey.stringType);
        scopedKeyBC = SettingKey.scopedEmptyKey;
        ugcRapWebviewBaseUrl = new SettingKey("ugc_rap_webview_base_url", SettingKey.stringType);
        ugcRapOverrideWebviewUrl = new SettingKey("ugc_rap_override_webview_url", SettingKey.stringType);
        ugcAaaWebviewBaseUrl = new SettingKey("ugc_aaa_webview_base_url", SettingKey.stringType);
        ugcAaaOverrideWebviewUrl = new SettingKey("ugc_aaa_override_webview_url", SettingKey.stringType);
        stickyEnableTwoWheelerMode = new SettingKey("sticky_enable_two_wheeler_mode", SettingKey.stringType);
        twoWheelerRouteObtained = new SettingKey("two_wheeler_route_obtained", SettingKey.booleanType);
        userAwareOfTwoWheeler = new SettingKey("user_aware_of_two_wheeler", SettingKey.booleanType);
        new SettingKey("commute_setup_v0_promo_gf_suppress", SettingKey.stringType);
        commuteSetupV1PromoGfSuppress = new SettingKey("commute_setup_v1_promo_gf_suppress", SettingKey.stringType);
        commuteSetupV0PromoNotifSuppress = new SettingKey("commute_setup_v0_promo_notif_suppress", SettingKey.stringType);
        // Five fields in a row become the same unscoped object. Code holding one of them cannot
        // tell which field it came from, since toString, equals and hashCode give identical
        // results for all of them.
        unscopedKeyAa = SettingKey.unscopedEmptyKey;
        unscopedKeyAd = SettingKey.unscopedEmptyKey;
        unscopedKeyAe = SettingKey.unscopedEmptyKey;
        unscopedKeyAb = SettingKey.unscopedEmptyKey;
        unscopedKeyAc = SettingKey.unscopedEmptyKey;
        commuteHubLastUsedTravelMode = new SettingKey("commute_hub_last_used_travel_mode", SettingKey.stringType);
        commuteHubTransitTabTravelModePrompt = new SettingKey("commute_hub_transit_tab_travel_mode_prompt", SettingKey.stringType);
        primesLocalStorage = new SettingKey("primes_local_storage", SettingKey.stringType);
        smartspaceCommuteNotificationLastDisabledTimestamp = new SettingKey("smartspace_commute_notification_last_disabled_timestamp", SettingKey.stringType);
        new SettingKey("last_map_type_layer", SettingKey.stringType);
        new SettingKey("last_map_details_layer", SettingKey.stringType);
        pipDismissed = new SettingKey("pip_dismissed", SettingKey.booleanType);
        thickTilesStates = new SettingKey("thick_tiles_states", SettingKey.booleanType);
        isUserAwareOfLicensePlateRestrictions = new SettingKey("is_user_aware_of_license_plate_restrictions", SettingKey.stringType);
        new SettingKey("force_experience_sheet", SettingKey.stringType);
        unscopedKeyI = SettingKey.unscopedEmptyKey;
        new SettingKey("suppress_update_commute_travel_mode_notification", SettingKey.stringType);
        updateCommuteTravelModeNotificationLastTimestampMs = new SettingKey("update_commute_travel_mode_notification_last_timestamp_ms", SettingKey.booleanType);
        localDiscoveryFoodieFavoriteNotifications = new SettingKey("local_discovery_foodie_favorite_notifications", SettingKey.booleanType);
        localDiscoveryNewlyOpenedPlacesNotifications = new SettingKey("local_discovery_newly_opened_places_notifications", SettingKey.booleanType);
        new SettingKey("local_discovery_newly_opened_places_notifications_opt_out_shown_count", SettingKey.booleanType);
        localDiscoveryPersonalizedRecommendationNotifications = new SettingKey("local_discovery_personalized_recommendation_notifications", SettingKey.booleanType);
        new SettingKey("local_discovery_personalized_recommendation_notifications_opt_out_shown_count", SettingKey.booleanType);
        localDiscoverySavedPlaceNearbyNotifications = new SettingKey("local_discovery_saved_place_nearby_notifications", SettingKey.booleanType);
        new SettingKey("local_discovery_saved_place_nearby_notifications_opt_out_shown_count", SettingKey.booleanType);
        localDiscoveryTrendingPlacesNotifications = new SettingKey("local_discovery_trending_places_notifications", SettingKey.booleanType);
        new SettingKey("local_discovery_trending_places_notifications_opt_out_shown_count", SettingKey.booleanType);
        userHasEverSetRodizioLicensePlateValue = new SettingKey("user_has_ever_set_rodizio_license_plate_value", SettingKey.booleanType);
        rodizioLicensePlate = new SettingKey("rodizio_license_plate", SettingKey.booleanType);
        personalScoreOnboardingStarted = new SettingKey("personal_score_onboarding_started", SettingKey.booleanType);
        personalScoreExemplarsRated = new SettingKey("personal_score_exemplars_rated", SettingKey.booleanType);
        incidentVoteRequestTimestamps = new SettingKey("incident_vote_request_timestamps", SettingKey.stringType);
        reportIncidentCooloffSettings = new SettingKey("report_incident_cooloff_settings", SettingKey.stringType);
        reportIncidentCardShown = new SettingKey("report_incident_card_shown", SettingKey.booleanType);
        socialPlanningPromoTipShown = new SettingKey("social_planning_promo_tip_shown", SettingKey.booleanType);
        personalScoreSearchResultPromoDismissed = new SettingKey("personal_score_search_result_promo_dismissed", SettingKey.booleanType);
        socialPlanningSearchResultPromoDismissed = new SettingKey("social_planning_search_result_promo_dismissed", SettingKey.booleanType);
        commuteNotificationCurrentStageList = new SettingKey("commute_notification_current_stage_list", SettingKey.stringType);
        forcePersonalScoreToolTip = new SettingKey("force_personal_score_tool_tip", SettingKey.stringType);
        showMediaControls = new SettingKey("show_media_controls", SettingKey.stringType);
        defaultMediaApp = new SettingKey("default_media_app", SettingKey.stringType);
        mediaPromoTimesShown = new SettingKey("media_promo_times_shown", SettingKey.stringType);
        mediaPromoWasInteractedWith = new SettingKey("media_promo_was_interacted_with", SettingKey.stringType);
        customChevronOptIn = new SettingKey("custom_chevron_opt_in", SettingKey.stringType);
        new SettingKey("rap_add_missing_road_polyline_add_tip_count", SettingKey.booleanType);
        // This is the last statement of the block. When the block finishes without a constructor
        // throwing, class initialization completes, and every public constant holds a non-null
        // key: either a newly built one or one of the two shared instances.
        votableIncidentPromptDisclaimerCount = new SettingKey("votable_incident_prompt_disclaimer_count", SettingKey.booleanType);
    }

    /**
     * This is the only constructor, so every key, including subclass instances, passes through it.
     * A null valueType is rejected here; the name is stored as given.
     */
    public SettingKey(final String name, final SettingType valueType) {
        // Rejecting null here makes a non-null valueType an invariant of every instance, because
        // the field is final and assigned nowhere else. During class initialization, a throw here
        // aborts the whole static setup.
        if (valueType == null) {
            throw new NullPointerException();
        }
        // A null name is accepted. Such a key throws NullPointerException from hashCode, and from
        // equals whenever it is the receiver, while toString returns null.
        this.name = name;
        this.valueType = valueType;
    }

    /**
     * Returns the raw storage name, so string concatenation or a %s format shows "avoid_tolls" for
     * avoidTolls. Every alias of a shared instance prints the same text.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Equality rests on the name alone. For example, new SettingKey("avoid_tolls",
     * stringType).equals(avoidTolls) is true even though avoidTolls was built with booleanType. A
     * subclass instance also equals a plain SettingKey with the same name, because instanceof
     * accepts subtypes. The method is final, so no subclass can narrow it.
     */
    @Override
    public final boolean equals(@RuntimeMarker final Object o) {
        // instanceof is false for null, so a null argument takes the warning branch instead of
        // throwing, and the message reports "null".
        final boolean isKey = o instanceof SettingKey;
        boolean equal = false;
        if (isKey) {
            // The cast cannot fail because isKey was checked first. String.equals is
            // case-sensitive, so "avoid_tolls" against "Avoid_tolls" is false. If this key's own
            // name is null, the call throws; a null name on the argument just yields false.
            equal = this.name.equals(((SettingKey) o).name);
        }
        else {
            // Any argument that is not a key logs a warning and falls through to false. For
            // example, avoidTolls.equals("avoid_tolls") logs the message with "String" from
            // getSimpleName substituted for %s and returns false, so a key never equals its own
            // raw name string.
            Logger.logWarning("setting key should be only compared with key object, However, %s is given.", new Object[] { (o == null) ? "null" : o.getClass().getSimpleName() });
        }
        return equal;
    }

    /**
     * This is final and derived from the name alone, matching equals, so equal keys hash alike as
     * the hashCode contract requires. For example, avoidTolls.hashCode() equals
     * "avoid_tolls".hashCode(), yet the two objects are not equal. A HashMap holding both
     * therefore keeps two entries, and when a key is the receiver of the comparison, that
     * comparison logs the warning from equals.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * This is the one non-final capability query and the only extension point. It returns true
     * here, and isEnabled, isPersisted and isValid each return whatever it returns. A subclass
     * that overrides it to false makes all four false at once; they cannot be set independently.
     */
    public boolean isSyncable() {
        return true;
    }

    /**
     * A final pass-through to isSyncable, so a plain SettingKey answers true. Any object in a
     * SettingKey-typed field may be a subclass, so for the alias fields the answer comes from that
     * subclass's isSyncable.
     */
    public final boolean isEnabled() {
        return isSyncable();
    }

    /**
     * This is final like its siblings, so it cannot disagree with isEnabled or isValid for the
     * same key. It calls isSyncable on every invocation rather than keeping a cached result.
     */
    public final boolean isPersisted() {
        return isSyncable();
    }

    /**
     * This uses the same delegation. Since equality ignores these flags, two keys with equal names
     * are equal even if one is a subclass reporting false here and the other reports true.
     */
    public final boolean isValid() {
        return isSyncable();
    }
}
