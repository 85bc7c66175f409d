package com.google.android.libraries.deepauth;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * How the caller wants the provider's sign-in page drawn in its Custom Tab: toolbar colours,
 * close icon, title, instant apps and an optional action button. Handed in through
 * {@link PendingIntentProvider#getRenderer()}.
 */
public final class ChartRenderer {
  public final int toolbarColor;
  public final int secondaryToolbarColor;
  @Nullable public final Bitmap closeButtonIcon;
  public final boolean enableInstantApps;
  public final boolean showTitle;
  /** The action button is shown only when this icon is set. */
  @Nullable public final Bitmap actionButtonIcon;
  @Nullable public final String actionButtonDescription;
  @Nullable public final PendingIntent actionButtonPendingIntent;
  public final boolean tintActionButton;

  public ChartRenderer(
      int toolbarColor,
      int secondaryToolbarColor,
      @Nullable Bitmap closeButtonIcon,
      boolean enableInstantApps,
      boolean showTitle,
      @Nullable Bitmap actionButtonIcon,
      @Nullable String actionButtonDescription,
      @Nullable PendingIntent actionButtonPendingIntent,
      boolean tintActionButton) {
    this.toolbarColor = toolbarColor;
    this.secondaryToolbarColor = secondaryToolbarColor;
    this.closeButtonIcon = closeButtonIcon;
    this.enableInstantApps = enableInstantApps;
    this.showTitle = showTitle;
    this.actionButtonIcon = actionButtonIcon;
    this.actionButtonDescription = actionButtonDescription;
    this.actionButtonPendingIntent = actionButtonPendingIntent;
    this.tintActionButton = tintActionButton;
  }
}
