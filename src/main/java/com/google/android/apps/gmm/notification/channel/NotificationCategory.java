/*
 * Defines a fixed set of notification categories, each binding a title string resource, an icon
 * drawable resource and an aq log value, and looks a category up by its exact constant name.
 */
package com.google.android.apps.gmm.notification.channel;

import com.google.android.apps.maps.R;
import com.google.common.logging.aq;

public enum NotificationCategory {
   /**
    * Declaration order fixes ordinal() and the order values() returns, so inserting or moving a
    * constant changes both.
    */
   TRAFFIC(R.string.TRAFFIC_CATEGORY_TITLE, R.drawable.quantum_ic_traffic_black_24, aq.GH),
   COMMUTE(R.string.COMMUTE_CATEGORY_TITLE_V2, R.drawable.quantum_ic_commute_black_24, aq.GA),
   TRANSIT(R.string.TRANSIT_CATEGORY_TITLE, R.drawable.quantum_ic_directions_transit_black_24, aq.GI),
   NAVIGATION(R.string.NAVIGATION_CATEGORY_TITLE, R.drawable.quantum_ic_navigation_black_24, aq.GD),
   YOUR_CONTRIBUTIONS(R.string.YOUR_CONTRIBUTIONS_CATEGORY_TITLE, R.drawable.quantum_ic_rate_review_black_24, aq.GJ),
   PEOPLE_AND_PLACES(R.string.PEOPLE_AND_PLACES_CATEGORY_TITLE, R.drawable.quantum_ic_account_circle_black_24, aq.GG),
   LOCAL_DISCOVERY(R.string.LOCAL_DISCOVERY_NOTIFICATIONS_CATEGORY_TITLE, R.drawable.quantum_ic_explore_black_24, aq.GC),
   OFFLINE(R.string.OFFLINE_MAPS_TITLE, R.drawable.quantum_ic_cloud_off_black_24, aq.GF),
   NEW_ON_MAPS(R.string.NEW_ON_MAPS_CATEGORY_TITLE, R.drawable.quantum_ic_info_black_24, aq.GE),
   GROUP_PLANNING(R.string.GROUP_PLANNING_CATEGORY_TITLE, R.drawable.quantum_ic_people_black_24, aq.GB);

   public final int titleRes;
   public final int iconRes;
   /**
    * NotificationPreferenceBase.hasMatchingAlertType compares this field's value number with each
    * pointHeight the server sends.
    */
   public final aq logCategory;

   /**
    * Enum.valueOf needs the exact, case-sensitive constant name: "TRAFFIC" gives TRAFFIC, while
    * "traffic" or an unknown name throws IllegalArgumentException and null throws
    * NullPointerException.
    */
   public static NotificationCategory fromName(String name) {
      return Enum.valueOf(NotificationCategory.class, name);
   }

   private NotificationCategory(int titleRes, int iconRes, aq logCategory) {
      this.titleRes = titleRes;
      this.iconRes = iconRes;
      this.logCategory = logCategory;
   }
}
