/*
 * Fluent builder for the NotificationIcon value ChartCache; ClientNotificationCache sets both
 * bitmaps and then calls build.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.graphics.Bitmap;

final class ApplicationComponent extends SharingDetails {
  /**
   * A null argument throws at once, so build can only fail for a bitmap that was never set.
   */
  @Override
  public final SharingDetails setCollapsed(Bitmap collapsed) {
    if (collapsed == null) {
      throw new NullPointerException("Null collapsed");
    }
    this.collapsed = collapsed;
    return this;
  }
  @Override
  public final SharingDetails setExpanded(Bitmap expanded) {
    if (expanded == null) {
      throw new NullPointerException("Null expanded");
    }
    this.expanded = expanded;
    return this;
  }

  private Bitmap collapsed;
  private Bitmap expanded;
  @Override
  public final NotificationIcon build() {
    // Collects each unset property in order; for example, setting only collapsed gives "Missing
    // required properties: expanded", and setting neither gives "Missing required properties:
    // collapsed expanded".
    String missing = "";
    if (this.collapsed == null) {
      missing = String.valueOf(missing).concat(" collapsed");
    }
    if (this.expanded == null) {
      missing = String.valueOf(missing).concat(" expanded");
    }
    if (missing.isEmpty()) {
      return new ChartCache(this.collapsed, this.expanded);
    }
    throw new IllegalStateException(String.valueOf("Missing required properties:").concat(missing));
  }

}
