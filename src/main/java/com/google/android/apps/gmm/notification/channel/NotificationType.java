package com.google.android.apps.gmm.notification.channel;

/**
 * All individual notification types, each with the category it belongs to.
 */
public enum NotificationType {
    /**
     * Announcements.
     */
    ANNOUNCEMENTS(NotificationCategory.NEW_ON_MAPS),
    /**
     * Area traffic notification.
     */
    AREA_TRAFFIC(NotificationCategory.TRAFFIC),
    /**
     * Traffic notification warm up.
     */
    AREA_TRAFFIC_WARM_UP(NotificationCategory.TRAFFIC),
    /**
     * Contribution sample at a place.
     */
    AT_A_PLACE_SAMPLE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Notifications for BusinessListings
     */
    BUSINESS_LISTINGS(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Business owner hours.
     */
    BUSINESS_OWNER_HOURS(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Notifications for CaretakersPendingEdit
     */
    CARETAKERS_PENDING_EDIT(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Notifications for city Q&A.
     */
    CITY_QA(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Notification to set up commute.
     */
    COMMUTE_SETUP(NotificationCategory.COMMUTE),
    /**
     * Contribution impact milestone.
     */
    CONTRIBUTION_IMPACT_MILESTONE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Driving mode navigation notification.
     */
    DRIVING_MODE(NotificationCategory.NAVIGATION),
    /**
     * Published edit.
     */
    EDIT_PUBLISHED(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Employee hours.
     */
    EMPLOYEE_HOURS(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Factual moderation of places.
     */
    FACTUAL_MODERATION(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * HERE debug notification.
     */
    HERE_DEBUG(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * HERE notification.
     */
    HERE(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * HERE rover notification.
     */
    HERE_ROVER(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * In-app share.
     */
    IN_APP_SHARE(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Thanks after an inline photo was taken.
     */
    INLINE_PHOTO_TAKEN_POST_THANKS(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Failure after an inline photo was taken.
     */
    INLINE_PHOTO_TAKEN_POST_FAILURE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Foodie favorite.
     */
    LOCAL_DISCOVERY_FOODIE_FAVORITE(NotificationCategory.LOCAL_DISCOVERY),
    /**
     * Newly opened places that the user may check out.
     */
    LOCAL_DISCOVERY_NEWLY_OPENED_PLACES(NotificationCategory.LOCAL_DISCOVERY),
    /**
     * Personalized recommendations.
     */
    LOCAL_DISCOVERY_PERSONALIZED_RECOMMENDATION(NotificationCategory.LOCAL_DISCOVERY),
    /**
     * Places in the news.
     */
    LOCAL_DISCOVERY_PLACES_IN_THE_NEWS(NotificationCategory.LOCAL_DISCOVERY),
    /**
     * Public list.
     */
    LOCAL_DISCOVERY_PUBLIC_LIST(NotificationCategory.LOCAL_DISCOVERY),
    /**
     * Saved places nearby
     */
    LOCAL_DISCOVERY_SAVED_PLACE_NEARBY(NotificationCategory.LOCAL_DISCOVERY),
    /**
     * Trending places that the user may check out.
     */
    LOCAL_DISCOVERY_TRENDING_PLACES(NotificationCategory.LOCAL_DISCOVERY),
    /**
     * Local event notification.
     */
    LOCAL_EVENT(NotificationCategory.TRAFFIC),
    /**
     * Location share.
     */
    LOCATION_SHARE(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Location sharing geofencing triggered notification.
     */
    LOCATION_SHARING_GEOFENCE_ALERT(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Location sharing geofence reminder alert.
     */
    LOCATION_SHARING_GEOFENCE_REMINDER(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Location sharing bursting notification.
     */
    LOCATION_SHARING_BURSTING(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Location sharing request notifications.
     */
    LOCATION_SHARING_REQUEST(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Location sharing user rescue notification.
     */
    LOCATION_SHARING_USER_RESCUE(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Location sharing debug notification
     */
    LOCATION_SHARING_DEBUG(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Madden growth notifications.
     */
    MADDEN_GROWTH(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Maps badges.
     */
    MAPS_BADGES(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Business message from a merchant.
     */
    BUSINESS_MESSAGE_FROM_MERCHANT(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Notification appearing during navigation sessions.
     */
    NAVIGATION_STATUS(NotificationCategory.NAVIGATION),
    /**
     * Nav donate session notification.
     */
    NAV_DONATE_SESSION(NotificationCategory.NAVIGATION),
    /**
     * Offline downloads.
     */
    OFFLINE_DOWNLOADS(NotificationCategory.OFFLINE),
    /**
     * Offline dynamic padding notification.
     */
    OFFLINE_DYNAMIC_PADDING(NotificationCategory.OFFLINE),
    /**
     * Offline map expiration notifications.
     */
    OFFLINE_MAP_EXPIRATION(NotificationCategory.OFFLINE),
    /**
     * Pre-warning offline map expiration notifications.
     */
    OFFLINE_MAP_EXPIRING_SOON(NotificationCategory.OFFLINE),
    /**
     * Offline trips notification.
     */
    OFFLINE_TRIPS(NotificationCategory.OFFLINE),
    /**
     * Opening hours.
     */
    OPENING_HOURS(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Parking location notification.
     */
    PARKING_LOCATION(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Post Parking Location expire time warning Notification.
     */
    PARKING_LOCATION_EXPIRE_TIME(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Photo taken notification.
     */
    PHOTO_TAKEN(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Photo taken delayed notification.
     */
    PHOTO_TAKEN_DELAYED(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Photo upload notifications.
     */
    PHOTO_UPLOAD(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Place Q&A notifications.
     */
    PLACE_QA(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Place Q&A notifications for merchants.
     */
    PLACE_QA_MERCHANT(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Thanks for an inline Q&A answer.
     */
    PLACE_QA_INLINE_ANSWER_THANKS(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Error for an inline Q&A answer.
     */
    PLACE_QA_INLINE_ANSWER_ERROR(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Popular place.
     */
    POPULAR_PLACE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Post contribution impact.
     */
    POST_CONTRIBUTION_IMPACT(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Thanks after an inline review.
     */
    POST_INLINE_REVIEW_THANKS(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Post contribution photo views.
     */
    POST_PHOTO_VIEWS(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * A post question like notification.
     */
    POST_PLACE_QA_LIKE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Review a place prompt.
     */
    REVIEW_AT_A_PLACE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Review submission failure.
     */
    REVIEW_AT_A_PLACE_SUBMISSION_FAILURE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Riddler notifications.
     */
    RIDDLER(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Rover notification.
     */
    ROVER(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Send to phone.
     */
    SEND_TO_PHONE(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Set alias.
     */
    SET_ALIAS(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Place added to a group plan.
     */
    SOCIAL_PLANNING_PLACE_ADDED(NotificationCategory.GROUP_PLANNING),
    /**
     * Reaction to a place in a group plan.
     */
    SOCIAL_PLANNING_PLACE_REACTION(NotificationCategory.GROUP_PLANNING),
    /**
     * Group plan summary.
     */
    SOCIAL_PLANNING_GROUP_SUMMARY(NotificationCategory.GROUP_PLANNING),
    /**
     * Time to leave notification.
     */
    TIME_TO_LEAVE(NotificationCategory.COMMUTE),
    /**
     * Timeline visit confirmation.
     */
    TIMELINE_VISIT_CONFIRMATION(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Timeline warm welcome.
     */
    TIMELINE_WARM_WELCOME(NotificationCategory.PEOPLE_AND_PLACES),
    /**
     * Todo list notification.
     */
    TODO_LIST(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Todo photo notification.
     */
    TODO_PHOTO(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Todo review notification.
     */
    TODO_REVIEW(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Traffic information to a place.
     */
    TRAFFIC_TO_PLACE(NotificationCategory.COMMUTE),
    /**
     * Transit navigation notification.
     */
    TRANSIT_GUIDANCE(NotificationCategory.TRANSIT),
    /**
     * Transit reroute notification.
     */
    TRANSIT_REROUTE(NotificationCategory.TRANSIT),
    /**
     * Transit schematic map.
     */
    TRANSIT_SCHEMATIC_MAP(NotificationCategory.TRANSIT),
    /**
     * Transit send track notification.
     */
    TRANSIT_SEND_TRACK(NotificationCategory.TRANSIT),
    /**
     * Transit station notification.
     */
    TRANSIT_STATION(NotificationCategory.TRANSIT),
    /**
     * Transit station feedback notification.
     */
    TRANSIT_STATION_FEEDBACK(NotificationCategory.TRANSIT),
    /**
     * Transit status notification.
     */
    TRANSIT_STATUS(NotificationCategory.TRANSIT),
    /**
     * Transit to a place notification.
     */
    TRANSIT_TO_PLACE(NotificationCategory.COMMUTE),
    /**
     * Public transit to place disruption notification
     */
    TRANSIT_TO_PLACE_DISRUPTION(NotificationCategory.COMMUTE),
    /**
     * Home street contribution notification.
     */
    UGC_HOME_STREET(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Notification that a UGC photo became the hero image for a place.
     */
    UGC_PHOTO_BECAME_PLACE_HERO_IMAGE(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Send the user post-trip questions as notifications.
     */
    UGC_POST_TRIP_QUESTIONS(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Nearby contribution tasks.
     */
    UGC_TASKS_NEARBY_NEED(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Reminder for contribution tasks at a nearby place.
     */
    UGC_TASKS_NEARBY_PLACE_REMINDER(NotificationCategory.YOUR_CONTRIBUTIONS),
    /**
     * Update commute travel mode notification.
     */
    UPDATE_COMMUTE_TRAVEL_MODE(NotificationCategory.COMMUTE),
    /**
     * Notifications for Vanagon promotional campaigns.
     */
    VANAGON_PROMO(NotificationCategory.NEW_ON_MAPS)
    ;

    /**
     * Looks up the constant whose name matches str exactly, case included; any other string throws
     * IllegalArgumentException and null throws NullPointerException, so renaming a constant breaks
     * callers that pass the old name.
     */
    public static NotificationType fromName(String str) {
        return Enum.valueOf(NotificationType.class, str);
    }

    /**
     * Fixed per constant by its declaration; several types share one category, and every type has
     * exactly one.
     */
    public final NotificationCategory category;

    /**
     * Runs once per constant when the enum class initializes. Declaration order fixes ordinal()
     * and the order of values(), so inserting a constant shifts the ordinals of all later ones.
     */
    NotificationType(NotificationCategory category) {
        this.category = category;
    }
}
