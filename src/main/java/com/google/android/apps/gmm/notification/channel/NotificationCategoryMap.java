/*
 * Turns a Marker into a NotificationTypeIds value. The constructor fills categoryById with 35
 * fixed numeric keys, each paired with a CategoryMapping of a NotificationType and its
 * NotificationTypeIds value, and resolveCategory reads that table. A marker only takes part when
 * bit 16 of its kind is set, and its location's longitudeE6 then serves as the lookup key. Any
 * marker that fails either step yields NotificationTypeIds.genericUnknown, and the table is
 * assigned once, in the constructor.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.maps.gmm.proto2.LatLngPoint;
import com.google.maps.gmm.proto2.Marker;

public final class NotificationCategoryMap {

  /**
   * Key is the numeric category id and value the mapping for it; resolveCategory reads it with a
   * key taken from a marker's location.
   */
  public final ev<Integer, CategoryMapping> categoryById;

  @f.b.a
  public NotificationCategoryMap() {
    // Every key below is distinct, so each id maps to exactly one NotificationType.
    ex<Integer, CategoryMapping> exVar = new ex<>();
    // The int stored as CategoryMapping.importance is a NotificationTypeIds value, which is what
    // resolveCategory returns on a hit.
    exVar.a(Integer.valueOf(116409198), new CategoryMapping(NotificationType.ANNOUNCEMENTS, NotificationTypeIds.announcements));
    exVar.a(Integer.valueOf(122863005), new CategoryMapping(NotificationType.AREA_TRAFFIC, NotificationTypeIds.areaTraffic));
    exVar.a(Integer.valueOf(119604319), new CategoryMapping(NotificationType.TODO_LIST, NotificationTypeIds.todoList));
    exVar.a(Integer.valueOf(155530005), new CategoryMapping(NotificationType.BUSINESS_OWNER_HOURS, NotificationTypeIds.businessHours));
    exVar.a(Integer.valueOf(127850489), new CategoryMapping(NotificationType.EMPLOYEE_HOURS, NotificationTypeIds.employeeHours));
    exVar.a(Integer.valueOf(126275446), new CategoryMapping(NotificationType.TODO_REVIEW, NotificationTypeIds.todoReview));
    exVar.a(Integer.valueOf(127259611), new CategoryMapping(NotificationType.TRAFFIC_TO_PLACE, NotificationTypeIds.trafficToPlace));
    exVar.a(Integer.valueOf(129926463), new CategoryMapping(NotificationType.MADDEN_GROWTH, NotificationTypeIds.maddenGrowth));
    exVar.a(Integer.valueOf(137767049), new CategoryMapping(NotificationType.BUSINESS_LISTINGS, NotificationTypeIds.businessListings));
    exVar.a(Integer.valueOf(148436276), new CategoryMapping(NotificationType.POPULAR_PLACE, NotificationTypeIds.popularPlace));
    exVar.a(Integer.valueOf(151972635), new CategoryMapping(NotificationType.OPENING_HOURS, NotificationTypeIds.ugcOpeningHours));
    exVar.a(Integer.valueOf(152355545), new CategoryMapping(NotificationType.FACTUAL_MODERATION, NotificationTypeIds.factualModeration));
    exVar.a(Integer.valueOf(156960199), new CategoryMapping(NotificationType.REVIEW_AT_A_PLACE, NotificationTypeIds.reviewAtAPlace));
    exVar.a(Integer.valueOf(150146463), new CategoryMapping(NotificationType.PHOTO_TAKEN, NotificationTypeIds.photoTaken));
    exVar.a(Integer.valueOf(164117594), new CategoryMapping(NotificationType.TIMELINE_WARM_WELCOME, NotificationTypeIds.timeline_warm_welcome));
    exVar.a(Integer.valueOf(150080536), new CategoryMapping(NotificationType.SET_ALIAS, NotificationTypeIds.setAlias));
    exVar.a(Integer.valueOf(154121765), new CategoryMapping(NotificationType.PLACE_QA, NotificationTypeIds.placeQa));
    exVar.a(Integer.valueOf(158047068), new CategoryMapping(NotificationType.PLACE_QA_MERCHANT, NotificationTypeIds.placeQaMerchant));
    exVar.a(Integer.valueOf(155595117), new CategoryMapping(NotificationType.MAPS_BADGES, NotificationTypeIds.mapsBadges));
    exVar.a(Integer.valueOf(176052143), new CategoryMapping(NotificationType.UGC_HOME_STREET, NotificationTypeIds.ugcHomeStreet));
    exVar.a(Integer.valueOf(160917170), new CategoryMapping(NotificationType.UGC_POST_TRIP_QUESTIONS, NotificationTypeIds.ugcPostTripQuestions));
    exVar.a(Integer.valueOf(173993735), new CategoryMapping(NotificationType.POST_CONTRIBUTION_IMPACT, NotificationTypeIds.postContributionImpact));
    exVar.a(Integer.valueOf(197683272), new CategoryMapping(NotificationType.POST_PLACE_QA_LIKE, NotificationTypeIds.postPlaceQaLike));
    exVar.a(Integer.valueOf(209353811), new CategoryMapping(NotificationType.UGC_PHOTO_BECAME_PLACE_HERO_IMAGE, NotificationTypeIds.ugcPhotoBecamePlaceHeroImage));
    exVar.a(Integer.valueOf(184800990), new CategoryMapping(NotificationType.POST_PHOTO_VIEWS, NotificationTypeIds.postPhotoViews));
    exVar.a(Integer.valueOf(194198581), new CategoryMapping(NotificationType.CONTRIBUTION_IMPACT_MILESTONE, NotificationTypeIds.contributionImpactMilestone));
    exVar.a(Integer.valueOf(189554815), new CategoryMapping(NotificationType.LOCAL_DISCOVERY_FOODIE_FAVORITE, NotificationTypeIds.localDiscoveryFoodieFavorite));
    exVar.a(Integer.valueOf(185960812), new CategoryMapping(NotificationType.LOCAL_DISCOVERY_NEWLY_OPENED_PLACES, NotificationTypeIds.localDiscoveryNewlyOpenedPlaces));
    exVar.a(Integer.valueOf(185961121), new CategoryMapping(NotificationType.LOCAL_DISCOVERY_PERSONALIZED_RECOMMENDATION, NotificationTypeIds.localDiscoveryPersonalizedRecommendation));
    exVar.a(Integer.valueOf(185961848), new CategoryMapping(NotificationType.LOCAL_DISCOVERY_SAVED_PLACE_NEARBY, NotificationTypeIds.localDiscoverySavedPlaceNearby));
    exVar.a(Integer.valueOf(185962013), new CategoryMapping(NotificationType.LOCAL_DISCOVERY_TRENDING_PLACES, NotificationTypeIds.localDiscoveryTrendingPlaces));
    exVar.a(Integer.valueOf(191015474), new CategoryMapping(NotificationType.CARETAKERS_PENDING_EDIT, NotificationTypeIds.caretakersPendingEdit));
    exVar.a(Integer.valueOf(195666667), new CategoryMapping(NotificationType.SOCIAL_PLANNING_PLACE_ADDED, NotificationTypeIds.socialPlanningPlaceAdded));
    exVar.a(Integer.valueOf(198093372), new CategoryMapping(NotificationType.SOCIAL_PLANNING_PLACE_REACTION, NotificationTypeIds.socialPlanningPlaceReaction));
    exVar.a(Integer.valueOf(207485373), new CategoryMapping(NotificationType.RIDDLER, NotificationTypeIds.riddler));
    // resolveCategory consults the finished table, and an id not added above resolves to
    // genericUnknown.
    this.categoryById = exVar.a();
  }

  public final int resolveCategory(Marker marker) {
    // Tests only bit 16 of kind: kind 17 (binary 10001) passes and goes on to the lookup, while
    // kind 15 (binary 01111) returns genericUnknown straight away.
    if ((marker.kind & 16) != 16) {
      return NotificationTypeIds.genericUnknown;
    }
    LatLngPoint latLngPoint = marker.location;
    // A marker without a location is read through LatLngPoint.defaultInstance, so the lookup below
    // needs no null check; its longitudeE6 is matched like any other key.
    if (latLngPoint == null) {
      latLngPoint = LatLngPoint.defaultInstance;
    }
    // For example, longitudeE6 116409198 finds the ANNOUNCEMENTS mapping, so the method returns
    // NotificationTypeIds.announcements, while 123 finds nothing.
    CategoryMapping categoryMapping = this.categoryById.get(latLngPoint.longitudeE6);
    // A miss in the table gives the same genericUnknown result as a marker without bit 16, so
    // callers cannot tell the two apart.
    return categoryMapping != null ? categoryMapping.importance : NotificationTypeIds.genericUnknown;
  }
}
