/*
 * Holds, immutably, the two RemoteViews, flags, optional texts, times and icon resource of one
 * transit notification chip, and hands them out through the TransitChipModel accessors, several of
 * which have a different name than the field they return. Equality and hashing cover all eleven
 * fields. equals compares against any TransitChipModel through its accessors, so an instance can
 * equal an object of another implementation.
 */
package com.google.android.apps.gmm.transit.notification;

import android.widget.RemoteViews;

import com.google.common.base.Optional;

/**
 * Value class for storing data necessary for notification chip visualizations
 */
final class NotificationViewData extends TransitChipModel {
  private final RemoteViews collapsedView;
  private final RemoteViews expandedView;
  private final boolean collapsedHasRealTimeData;
  private final boolean collapsedHasAlert;
  private final TransitChipType collapsedNotificationLayout;
  private final Optional<String> headerText;
  private final Optional<String> entityId;
  private final Optional<String> visualElementData;
  private final Optional<Long> arrivalTimeSecs;
  private final long staleAfterTimeSecs;
  private final int smallIcon;

  /**
   * Stores the arguments as given, without null checks. equals and hashCode call methods on every
   * object field, so the views, the chip type and each Optional must be non-null, with
   * Optional.absent() for a missing value.
   */
  NotificationViewData(
      RemoteViews collapsedView, RemoteViews expandedView, boolean collapsedHasRealTimeData,
      boolean collapsedHasAlert, TransitChipType collapsedNotificationLayout,
      Optional<String> headerText, Optional<String> entityId, Optional<String> visualElementData,
      Optional<Long> arrivalTimeSecs,
      long staleAfterTimeSecs, int smallIcon) {
    this.collapsedView = collapsedView;
    this.expandedView = expandedView;
    this.collapsedHasRealTimeData = collapsedHasRealTimeData;
    this.collapsedHasAlert = collapsedHasAlert;
    this.collapsedNotificationLayout = collapsedNotificationLayout;
    this.headerText = headerText;
    this.entityId = entityId;
    this.visualElementData = visualElementData;
    this.arrivalTimeSecs = arrivalTimeSecs;
    this.staleAfterTimeSecs = staleAfterTimeSecs;
    this.smallIcon = smallIcon;
  }

  @Override
  public RemoteViews getCollapsedView() {
    return collapsedView;
  }

  @Override
  public RemoteViews getExpandedView() {
    return expandedView;
  }

  @Override
  public boolean isHeadsignVisible() {
    // isHeadsignVisible reports the value passed as collapsedHasRealTimeData. Each accessor below
    // likewise returns exactly one constructor argument, with no conversion of type or unit.
    return collapsedHasRealTimeData;
  }

  @Override
  public boolean isSingleDeparture() {
    return collapsedHasAlert;
  }

  @Override
  public TransitChipType getChipType() {
    return collapsedNotificationLayout;
  }

  @Override
  public Optional<String> getTopText() {
    return headerText;
  }

  @Override
  public Optional<String> getBottomText() {
    return entityId;
  }

  @Override
  public Optional<String> getFooterText() {
    return visualElementData;
  }

  @Override
  public Optional<Long> getDeparturePeriod() {
    return arrivalTimeSecs;
  }

  @Override
  public long getUpdateTimeMillis() {
    return staleAfterTimeSecs;
  }

  @Override
  public int getIconResId() {
    return smallIcon;
  }

  @Override
  public String toString() {
    return "NotificationViewData{"
        + "collapsedView=" + collapsedView + ", "
        + "expandedView=" + expandedView + ", "
        + "collapsedHasRealTimeData=" + collapsedHasRealTimeData + ", "
        + "collapsedHasAlert=" + collapsedHasAlert + ", "
        + "collapsedNotificationLayout=" + collapsedNotificationLayout + ", "
        + "headerText=" + headerText + ", "
        + "ei=" + entityId + ", "
        + "ved=" + visualElementData + ", "
        + "arrivalTimeSecs=" + arrivalTimeSecs + ", "
        + "staleAfterTimeSecs=" + staleAfterTimeSecs + ", "
        + "smallIcon=" + smallIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TransitChipModel, not only this class, and compares field by field through the
    // other object's accessors: object fields with equals, primitives with ==.
    if (o instanceof TransitChipModel) {
      TransitChipModel that = (TransitChipModel) o;
      return this.collapsedView.equals(that.getCollapsedView())
          && this.expandedView.equals(that.getExpandedView())
          && this.collapsedHasRealTimeData == that.isHeadsignVisible()
          && this.collapsedHasAlert == that.isSingleDeparture()
          && this.collapsedNotificationLayout.equals(that.getChipType())
          && this.headerText.equals(that.getTopText())
          && this.entityId.equals(that.getBottomText())
          && this.visualElementData.equals(that.getFooterText())
          && this.arrivalTimeSecs.equals(that.getDeparturePeriod())
          && this.staleAfterTimeSecs == that.getUpdateTimeMillis()
          && this.smallIcon == that.getIconResId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, so reordering these steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= collapsedView.hashCode();
    h$ *= 1000003;
    h$ ^= expandedView.hashCode();
    h$ *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= collapsedHasRealTimeData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= collapsedHasAlert ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= collapsedNotificationLayout.hashCode();
    h$ *= 1000003;
    h$ ^= headerText.hashCode();
    h$ *= 1000003;
    h$ ^= entityId.hashCode();
    h$ *= 1000003;
    h$ ^= visualElementData.hashCode();
    h$ *= 1000003;
    h$ ^= arrivalTimeSecs.hashCode();
    h$ *= 1000003;
    // Folds the long into 32 bits before ^= truncates it to int. For example, 1L << 32 gives 1 ^
    // (1L << 32), whose low 32 bits are 1.
    h$ ^= (staleAfterTimeSecs >>> 32) ^ staleAfterTimeSecs;
    h$ *= 1000003;
    h$ ^= smallIcon;
    return h$;
  }
}
