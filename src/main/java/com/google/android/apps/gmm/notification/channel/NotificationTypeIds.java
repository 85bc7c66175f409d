/*
 * Copies the number of each named NotificationId entry into a public static int, giving the rest
 * of the code plain int ids for notification types. Each field takes its value from exactly one
 * entry, read in its initializer, and keeps it from then on since every field is final. Most names
 * are the entry name in lower camel case, but some keep underscores and a few differ in wording or
 * spelling, so read the initializer rather than guessing the entry from the field name.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.maps.entity.notification.NotificationId;

public final class NotificationTypeIds {
   /**
    * Each initializer reads only NotificationId and no other field of this class, so fields can be
    * reordered or new ones added anywhere in the list without changing any value.
    */
   public static final int areaTraffic = NotificationId.AREA_TRAFFIC.number;
   public static final int areaTrafficWarmUp = NotificationId.AREA_TRAFFIC_WARM_UP.number;
   public static final int photoTaken = NotificationId.PHOTO_TAKEN.number;
   public static final int todoPhoto = NotificationId.TODO_PHOTO.number;
   public static final int todoList = NotificationId.TODO_LIST.number;
   public static final int todoReview = NotificationId.TODO_REVIEW.number;
   /**
    * privacyPolicy, termsOfService and koreanLocationTermsOfService each read their own entry;
    * none is derived from another, so changing one entry's number leaves the other two fields as
    * they are.
    */
   public static final int privacyPolicy = NotificationId.PRIVACY_POLICY.number;
   public static final int termsOfService = NotificationId.TERMS_OF_SERVICE.number;
   public static final int koreanLocationTermsOfService = NotificationId.KOREAN_LOCATION_TERMS_OF_SERVICE.number;
   /**
    * timeToLeaveV2 keeps the V2 from TIME_TO_LEAVE_V2 in its name, so a lookup by the unsuffixed
    * name finds nothing here.
    */
   public static final int timeToLeaveV2 = NotificationId.TIME_TO_LEAVE_V2.number;
   public static final int trafficToPlace = NotificationId.TRAFFIC_TO_PLACE.number;
   public static final int transitStationFeedback = NotificationId.TRANSIT_STATION_FEEDBACK.number;
   public static final int transitStatus = NotificationId.TRANSIT_STATUS.number;
   public static final int transitStation = NotificationId.TRANSIT_STATION.number;
   public static final int transitGuidance = NotificationId.TRANSIT_GUIDANCE.number;
   public static final int commuteSetup = NotificationId.COMMUTE_SETUP.number;
   /**
    * The offline fields are not grouped: besides these three, more run from offlineDynamicPadding
    * to offlineAppUpgrade and from offlineTrips to offlineCurrentTrip, so a search for every
    * offline type has to cover the whole list.
    */
   public static final int offlineMapExpired = NotificationId.OFFLINE_MAP_EXPIRED.number;
   public static final int offlineRegionExpiringSoon = NotificationId.OFFLINE_REGION_EXPIRING_SOON.number;
   public static final int offlineRecommendedRegionsChanged = NotificationId.OFFLINE_RECOMMENDED_REGIONS_CHANGED.number;
   /**
    * Fields read from PLACE_QA entries sit in three places: here, at placeQaInlineAnswerThanks and
    * its neighbour, and at postPlaceQaLike.
    */
   public static final int placeQa = NotificationId.PLACE_QA.number;
   public static final int placeQaMerchant = NotificationId.PLACE_QA_MERCHANT.number;
   public static final int resumeNavigation = NotificationId.RESUME_NAVIGATION.number;
   public static final int transitRerouting = NotificationId.TRANSIT_REROUTING.number;
   public static final int transitSendTrack = NotificationId.TRANSIT_SEND_TRACK.number;
   /**
    * The five location_sharing_ fields keep the entry's underscores in lower case instead of camel
    * case; callers must write these names exactly as declared.
    */
   public static final int location_sharing_ongoing_bursting = NotificationId.LOCATION_SHARING_ONGOING_BURSTING.number;
   public static final int location_sharing_oven_fresh = NotificationId.LOCATION_SHARING_OVEN_FRESH.number;
   public static final int location_sharing_geofence_alert_received = NotificationId.LOCATION_SHARING_GEOFENCE_ALERT_RECEIVED.number;
   public static final int location_sharing_geofence_alert_triggered_reminder = NotificationId.LOCATION_SHARING_GEOFENCE_ALERT_TRIGGERED_REMINDER.number;
   public static final int location_sharing_user_rescue = NotificationId.LOCATION_SHARING_USER_RESCUE.number;
   public static final int offlineDynamicPadding = NotificationId.OFFLINE_DYNAMIC_PADDING.number;
   public static final int offlineOnboardingPrompt = NotificationId.OFFLINE_ONBOARDING_PROMPT.number;
   public static final int offlineDownload = NotificationId.OFFLINE_DOWNLOAD.number;
   public static final int offlineBackendClearedError = NotificationId.OFFLINE_BACKEND_CLEARED_ERROR.number;
   public static final int offlineAppUpgrade = NotificationId.OFFLINE_APP_UPGRADE.number;
   public static final int rateAndReview = NotificationId.RATE_AND_REVIEW.number;
   public static final int sharedLocationReceived = NotificationId.SHARED_LOCATION_RECEIVED.number;
   public static final int sharedLocationRequest = NotificationId.SHARED_LOCATION_REQUEST.number;
   public static final int geoPhotoUploads = NotificationId.GEO_PHOTO_UPLOADS.number;
   /**
    * Field and entry names differ here: businessHours reads BUSINESS_OWNER_HOURS, while
    * employeeHours on the next line matches its entry by name.
    */
   public static final int businessHours = NotificationId.BUSINESS_OWNER_HOURS.number;
   public static final int employeeHours = NotificationId.EMPLOYEE_HOURS.number;
   public static final int atAPlaceSample = NotificationId.AT_A_PLACE_SAMPLE.number;
   public static final int offlineTrips = NotificationId.OFFLINE_TRIPS.number;
   public static final int offlineUpcomingTrip = NotificationId.OFFLINE_UPCOMING_TRIP.number;
   /**
    * This reads OFFLINE_MUTLI_UPCOMING_TRIPS, spelled that way in NotificationId, so a search
    * using the field's own spelling of multi will not find the entry.
    */
   public static final int offlineMultiUpcomingTrips = NotificationId.OFFLINE_MUTLI_UPCOMING_TRIPS.number;
   public static final int offlineCurrentTrip = NotificationId.OFFLINE_CURRENT_TRIP.number;
   public static final int navRestore = NotificationId.NAV_RESTORE.number;
   /**
    * carRoadblockFirstrun reads CAR_ROADBLOCK_FIRST_RUN; the field writes Firstrun as one word,
    * unlike the entry's two.
    */
   public static final int carRoadblockFirstrun = NotificationId.CAR_ROADBLOCK_FIRST_RUN.number;
   public static final int popularPlace = NotificationId.POPULAR_PLACE.number;
   public static final int placeQaInlineAnswerThanks = NotificationId.PLACE_QA_INLINE_ANSWER_THANKS.number;
   public static final int placeQaInlineAnswerError = NotificationId.PLACE_QA_INLINE_ANSWER_ERROR.number;
   public static final int ugcOpeningHours = NotificationId.UGC_OPENING_HOURS.number;
   public static final int factualModeration = NotificationId.FACTUAL_MODERATION.number;
   public static final int updateCommuteTravelMode = NotificationId.UPDATE_COMMUTE_TRAVEL_MODE.number;
   public static final int navigationStatus = NotificationId.NAVIGATION_STATUS.number;
   /**
    * Like the location_sharing_ fields, the two timeline_ fields keep underscores, so their names
    * do not follow the camel case of the fields around them.
    */
   public static final int timeline_warm_welcome = NotificationId.TIMELINE_WARM_WELCOME.number;
   public static final int timeline_visit_confirmation = NotificationId.TIMELINE_VISIT_CONFIRMATION.number;
   public static final int postInlineReviewThanks = NotificationId.POST_INLINE_REVIEW_THANKS.number;
   public static final int reviewAtAPlaceSubmissionFailure = NotificationId.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE.number;
   public static final int reviewAtAPlace = NotificationId.REVIEW_AT_A_PLACE.number;
   public static final int vanagonPromo = NotificationId.VANAGON_PROMO.number;
   public static final int mapsBadges = NotificationId.MAPS_BADGES.number;
   public static final int maddenGrowth = NotificationId.MADDEN_GROWTH.number;
   public static final int contributionImpactMilestone = NotificationId.CONTRIBUTION_IMPACT_MILESTONE.number;
   public static final int ugcHomeStreet = NotificationId.UGC_HOME_STREET.number;
   public static final int localEvent = NotificationId.LOCAL_EVENT.number;
   public static final int businessListings = NotificationId.BUSINESS_LISTINGS.number;
   public static final int postContributionImpact = NotificationId.POST_CONTRIBUTION_IMPACT.number;
   public static final int transitSchematicMap = NotificationId.TRANSIT_SCHEMATIC_MAP.number;
   public static final int ugcTasksNearbyNeed = NotificationId.UGC_TASKS_NEARBY_NEED.number;
   public static final int ugcPostTripQuestions = NotificationId.UGC_POST_TRIP_QUESTIONS.number;
   public static final int setAlias = NotificationId.SET_ALIAS.number;
   public static final int savedParkingLocation = NotificationId.SAVED_PARKING_LOCATION.number;
   public static final int savedParkingLocationExpireTime = NotificationId.SAVED_PARKING_LOCATION_EXPIRE_TIME.number;
   public static final int ugcPhotoBecamePlaceHeroImage = NotificationId.UGC_PHOTO_BECAME_PLACE_HERO_IMAGE.number;
   public static final int carRouteOptions = NotificationId.CAR_ROUTE_OPTIONS.number;
   public static final int caretakersPendingEdit = NotificationId.CARETAKERS_PENDING_EDIT.number;
   public static final int localDiscoveryFoodieFavorite = NotificationId.LOCAL_DISCOVERY_FOODIE_FAVORITE.number;
   public static final int localDiscoveryNewlyOpenedPlaces = NotificationId.LOCAL_DISCOVERY_NEWLY_OPENED_PLACES.number;
   public static final int localDiscoveryPersonalizedRecommendation = NotificationId.LOCAL_DISCOVERY_PERSONALIZED_RECOMMENDATION.number;
   public static final int localDiscoveryTrendingPlaces = NotificationId.LOCAL_DISCOVERY_TRENDING_PLACES.number;
   public static final int localDiscoverySavedPlaceNearby = NotificationId.LOCAL_DISCOVERY_SAVED_PLACE_NEARBY.number;
   public static final int editPublished = NotificationId.EDIT_PUBLISHED.number;
   public static final int riddler = NotificationId.RIDDLER.number;
   public static final int rover = NotificationId.ROVER.number;
   public static final int socialPlanningPlaceAdded = NotificationId.SOCIAL_PLANNING_PLACE_ADDED.number;
   public static final int socialPlanningPlaceReaction = NotificationId.SOCIAL_PLANNING_PLACE_REACTION.number;
   public static final int socialPlanningGroupSummary = NotificationId.SOCIAL_PLANNING_GROUP_SUMMARY.number;
   public static final int postPhotoViews = NotificationId.POST_PHOTO_VIEWS.number;
   public static final int postPlaceQaLike = NotificationId.POST_PLACE_QA_LIKE.number;
   public static final int announcements = NotificationId.ANNOUNCEMENTS.number;
   public static final int commuteNotificationProber = NotificationId.COMMUTE_NOTIFICATION_PROBER.number;
   public static final int iAmHere = NotificationId.I_AM_HERE.number;
   public static final int inlinePhotoTakenPostThanks = NotificationId.INLINE_PHOTO_TAKEN_POST_THANKS.number;
   public static final int inlinePhotoTakenPostFailure = NotificationId.INLINE_PHOTO_TAKEN_POST_FAILURE.number;
   public static final int navigationPrompts = NotificationId.NAVIGATION_PROMPTS.number;
   public static final int navigationStartDrivingMode = NotificationId.NAVIGATION_START_DRIVING_MODE.number;
   /**
    * unknownNotificationId and genericUnknown read two different entries, and nothing here ties
    * their values together, so a check against one field is not a check against the other unless
    * NotificationId gives both the same number.
    */
   public static final int unknownNotificationId = NotificationId.UNKNOWN_NOTIFICATION_ID.number;
   public static final int genericUnknown = NotificationId.GENERIC_UNKNOWN.number;
   /**
    * sendToPhone, sendToPhoneStart and sendToPhoneEnd read three separate entries; the Start and
    * End fields are not derived from sendToPhone.
    */
   public static final int sendToPhone = NotificationId.SEND_TO_PHONE.number;
   public static final int sendToPhoneStart = NotificationId.SEND_TO_PHONE_START.number;
   public static final int sendToPhoneEnd = NotificationId.SEND_TO_PHONE_END.number;
   public static final int transitToPlaceDisruption = NotificationId.TRANSIT_TO_PLACE_DISRUPTION.number;
   public static final int transitToPlace = NotificationId.TRANSIT_TO_PLACE.number;
   /**
    * As the last field it is set after every other field here, since static initializers run in
    * textual order, and before the static block below.
    */
   public static final int businessMessageFromMerchant = NotificationId.BUSINESS_MESSAGE_FROM_MERCHANT.number;

   static {
      // These ids are read here but have no constant in this class.
      int carEmbeddedBackground = NotificationId.CAR_EMBEDDED_BACKGROUND.number;
      int offlineUpdateUnrecoverableError = NotificationId.OFFLINE_UPDATE_UNRECOVERABLE_ERROR.number;
      int offlineRegionMigrationFailed = NotificationId.OFFLINE_REGION_MIGRATION_FAILED.number;
      int offlineDogfoodFailure = NotificationId.OFFLINE_DOGFOOD_FAILURE.number;
      int photoImpact = NotificationId.PHOTO_IMPACT.number;
      int locationQualityStatus = NotificationId.LOCATION_QUALITY_STATUS.number;
      int locationSharingDebug = NotificationId.LOCATION_SHARING_DEBUG.number;
      int cityQa = NotificationId.CITY_QA.number;
      int trafficWarning = NotificationId.TRAFFIC_WARNING.number;
      int transitTrip = NotificationId.TRANSIT_TRIP.number;
      int indoor = NotificationId.INDOOR.number;
      int instoreSurvey = NotificationId.INSTORE_SURVEY.number;
      int commuteNotificationMinimapRouteUpdate = NotificationId.COMMUTE_NOTIFICATION_MINIMAP_ROUTE_UPDATE.number;
      int taxiRideStatusUpdate = NotificationId.TAXI_RIDE_STATUS_UPDATE.number;
      int reservedForGmscore1 = NotificationId.RESERVED_FOR_GMSCORE_1.number;
      int reservedForGmscore2 = NotificationId.RESERVED_FOR_GMSCORE_2.number;
      int ugcTasksNearbyPlaceReminder = NotificationId.UGC_TASKS_NEARBY_PLACE_REMINDER.number;
      int localDiscoveryPlacesInTheNews = NotificationId.LOCAL_DISCOVERY_PLACES_IN_THE_NEWS.number;
      int localDiscoveryPublicList = NotificationId.LOCAL_DISCOVERY_PUBLIC_LIST.number;
      int inAppShare = NotificationId.IN_APP_SHARE.number;
      int navigationDonateSession = NotificationId.NAVIGATION_DONATE_SESSION.number;
   }

}
