/*
 * Immutable pair of a NotificationType and an int; NotificationCategoryMap stores one per numeric
 * id.
 */
package com.google.android.apps.gmm.notification.channel;

/** Categories with importances */
public final class CategoryMapping {

  public final NotificationType category;
  public final int importance;

  CategoryMapping(NotificationType notificationType, int i) {
    this.category = notificationType;
    this.importance = i;
  }
}
