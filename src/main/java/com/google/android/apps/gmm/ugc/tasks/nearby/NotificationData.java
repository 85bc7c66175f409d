/*
 * Immutable holder of a notification's collapsed and expanded remote views. Its equality is by
 * value against any NotificationViews.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import android.widget.RemoteViews;

/**
 * Value implementation of {@link NotificationViews}.
 */
final class NotificationData extends NotificationViews {

  private final RemoteViews collapsed;
  private final RemoteViews expanded;

  NotificationData(RemoteViews collapsed, RemoteViews expanded) {
    this.collapsed = collapsed;
    // Expanded must be non-null, while collapsed is stored as given.
    if (expanded == null) {
      throw new NullPointerException("Null expanded");
    }
    this.expanded = expanded;
  }

  @Override
  final RemoteViews getCollapsed() {
    return collapsed;
  }

  @Override
  final RemoteViews getExpanded() {
    return expanded;
  }

  @Override
  public final String toString() {
    String collapsedText = String.valueOf(collapsed);
    String expandedText = String.valueOf(expanded);
    // 39 is the length of the fixed text: 27 for "NotificationData{collapsed=", 11 for ",
    // expanded=" and 1 for "}".
    return new StringBuilder(collapsedText.length() + 39 + expandedText.length())
        .append("NotificationData{collapsed=")
        .append(collapsedText)
        .append(", expanded=")
        .append(expandedText)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any NotificationViews through its getters, not only this class.
    if (o instanceof NotificationViews) {
      NotificationViews that = (NotificationViews) o;
      return collapsed.equals(that.getCollapsed()) && expanded.equals(that.getExpanded());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003, so this computes (h1 ^ 1000003) * 1000003 ^ h2 over the two views'
    // hashes.
    return (collapsed.hashCode() ^ 0xf4243) * 1000003 ^ expanded.hashCode();
  }
}
