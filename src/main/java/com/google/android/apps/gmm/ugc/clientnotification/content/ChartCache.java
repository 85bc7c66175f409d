/*
 * Immutable NotificationIcon value that pairs the collapsed and expanded bitmaps, with value
 * equality and hashing over both.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.graphics.Bitmap;

final class ChartCache extends NotificationIcon {
  
  @Override
  public final Bitmap getCollapsed() {
    return collapsed;
  }

  
  @Override
  public final Bitmap getExpanded() {
    return expanded;
  }

  @Override
  public final String toString() {
    String collapsed = String.valueOf(this.collapsed);
    String expanded = String.valueOf(this.expanded);
    // 39 is the length of the fixed text around the two values: 27 for the opening, 11 for the
    // separator and 1 for the closing brace.
    StringBuilder sb =
        new StringBuilder(39 + String.valueOf(collapsed).length() + String.valueOf(expanded).length());
    sb.append("NotificationIcon{collapsed=");
    sb.append(collapsed);
    sb.append(", expanded=");
    sb.append(expanded);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      // Compares with any NotificationIcon through its getters, so another implementation holding
      // equal bitmaps is equal.
      if (o instanceof NotificationIcon) {
        NotificationIcon that = (NotificationIcon) o;
        // Both fields are used without null checks; ApplicationComponent.build only constructs
        // this with non-null bitmaps.
        if (!this.collapsed.equals(that.getCollapsed())
            || !this.expanded.equals(that.getExpanded())) result = false;
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before XORing in each field's hash, the same scheme that
    // PhotoTakenModule uses.
    int h = 1;
    h *= 1000003;
    h ^= this.collapsed.hashCode();
    h *= 1000003;
    h ^= this.expanded.hashCode();
    return h;
  }

  ChartCache(Bitmap collapsed, Bitmap expanded) {
    this.collapsed = collapsed;
    this.expanded = expanded;
  }

  private final Bitmap collapsed;
  private final Bitmap expanded;
}
