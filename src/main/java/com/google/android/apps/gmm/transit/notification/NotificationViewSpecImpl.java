/*
 * Immutable value holder for a notification's RemoteViews, flags for real-time data and alerts,
 * and optional ei and ved strings. Values are fixed at construction and read through the
 * RemoteViewsData getters. equals, hashCode and toString all cover the same five fields.
 */
package com.google.android.apps.gmm.transit.notification;

import android.widget.RemoteViews;

import com.google.common.base.Optional;

final class NotificationViewSpecImpl extends RemoteViewsData {
  private final RemoteViews remoteViews;
  private final boolean hasRealTimeData;
  private final boolean hasAlert;
  private final Optional<String> ei;
  private final Optional<String> ved;

  NotificationViewSpecImpl(
      RemoteViews remoteViews,
      boolean hasRealTimeData,
      boolean hasAlert,
      Optional<String> ei,
      Optional<String> ved) {
    this.remoteViews = remoteViews;
    this.hasRealTimeData = hasRealTimeData;
    this.hasAlert = hasAlert;
    this.ei = ei;
    this.ved = ved;
  }

  @Override
  final RemoteViews getRemoteViews() {
    return this.remoteViews;
  }

  @Override
  final boolean getHasRealTimeData() {
    return this.hasRealTimeData;
  }

  @Override
  final boolean getHasAlert() {
    return this.hasAlert;
  }

  @Override
  final Optional<String> getEi() {
    return this.ei;
  }

  @Override
  final Optional<String> getVed() {
    return this.ved;
  }

  @Override
  public String toString() {
    return "RemoteViewsData{"
        + "remoteViews=" + remoteViews
        + ", hasRealTimeData=" + hasRealTimeData
        + ", hasAlert=" + hasAlert
        + ", ei=" + ei
        + ", ved=" + ved
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any RemoteViewsData through its getters, not only this class, so another
    // subclass holding equal values counts as equal.
    if (o instanceof RemoteViewsData) {
      RemoteViewsData that = (RemoteViewsData) o;
      return (this.remoteViews.equals(that.getRemoteViews()))
          && (this.hasRealTimeData == that.getHasRealTimeData())
          && (this.hasAlert == that.getHasAlert())
          && (this.ei.equals(that.getEi()))
          && (this.ved.equals(that.getVed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in that
    // field's hash. Booleans contribute 1231 for true and 1237 for false, matching
    // Boolean.hashCode.
    int h = 1;
    h *= 1000003;
    h ^= this.remoteViews.hashCode();
    h *= 1000003;
    h ^= this.hasRealTimeData ? 1231 : 1237;
    h *= 1000003;
    h ^= this.hasAlert ? 1231 : 1237;
    h *= 1000003;
    h ^= this.ei.hashCode();
    h *= 1000003;
    h ^= this.ved.hashCode();
    return h;
  }
}
