package com.google.android.apps.gmm.shared.config;

import android.content.Context;
import android.content.res.Configuration;

import javax.annotation.Nullable;

/**
 * The screen that the app lays itself out for: a tablet is a screen at least 600dp wide at its
 * narrowest, and its landscape layout shows a side panel. Phones keep to portrait.
 */
public enum AppFlags {
  PHONE_PORTRAIT(false, false),
  PHONE_LANDSCAPE(false, true),
  TABLET_PORTRAIT(true, false),
  TABLET_LANDSCAPE(true, true);

  /** Cached by callers that read the flags once. */
  @Nullable public static Boolean cachedIsTablet;
  @Nullable public static Boolean cachedLargeScreen;

  public final boolean isTablet;
  public final boolean tablet;
  public final boolean tabletFlag;
  public final boolean tabletLayout;
  public final boolean largeScreen;
  public final boolean isLandscape;
  public final boolean landscape;
  public final boolean tabletLandscape;
  public final boolean supportsLandscape;
  public final boolean hasSidePanel;
  public final boolean sidePanelSupported;
  public final boolean isWide;
  public final boolean isCompact;
  public final boolean isNarrowTablet;
  /** A phone on its side has little height, so the bottom sheet may collapse there. */
  public final boolean sheetCollapseEnabled;

  AppFlags(boolean tablet, boolean landscape) {
    this.isTablet = tablet;
    this.tablet = tablet;
    this.tabletFlag = tablet;
    this.tabletLayout = tablet;
    this.largeScreen = tablet;
    this.isLandscape = landscape;
    this.landscape = landscape;
    this.tabletLandscape = tablet && landscape;
    this.supportsLandscape = tablet;
    this.hasSidePanel = tablet && landscape;
    this.sidePanelSupported = tablet && landscape;
    this.isWide = tablet && landscape;
    this.isCompact = !tablet;
    this.isNarrowTablet = tablet && !landscape;
    this.sheetCollapseEnabled = landscape && !tablet;
  }

  /** The flags of the configuration. */
  public static AppFlags fromConfiguration(Configuration configuration) {
    boolean tablet = configuration.smallestScreenWidthDp >= 600;
    boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    return tablet ? (landscape ? TABLET_LANDSCAPE : TABLET_PORTRAIT)
        : (landscape ? PHONE_LANDSCAPE : PHONE_PORTRAIT);
  }

  public static AppFlags forConfiguration(Configuration configuration) {
    return fromConfiguration(configuration);
  }

  public static AppFlags from(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags from(Configuration configuration) {
    return fromConfiguration(configuration);
  }

  public static AppFlags fromContext(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags getInstance(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags forActivity(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags of(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags load(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags get(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags forContext(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags getFlags(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static AppFlags fromActivity(Context context) {
    return fromConfiguration(context.getResources().getConfiguration());
  }

  public static boolean isWideLayout(Context context) {
    return from(context).isWide;
  }

  /** Whether the activity should keep to portrait, as it does on a phone; false for none. */
  public static boolean shouldLockOrientation(@Nullable Context activity) {
    return activity != null && !from(activity).supportsLandscape;
  }
}
