/*
 * Holds a follow card's content in public mutable fields that the interface getters read back.
 * Each field starts empty ("" or Ue3LoggingParams.EMPTY), so the card shows blank text until a
 * caller assigns it. Every click handler returns DefaultInstanceHolder.INSTANCE: a primary click
 * runs the optional onPrimaryClick callback, and a URL click opens url in a custom tab through
 * ActivityLauncher. The image getters return null, and the card logging params are always EMPTY.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;
import android.content.Intent;
import android.support.customtabs.CustomTabsIntent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.place.follow.model.FollowCardModel;
import com.google.android.apps.gmm.place.follow.personal.inject.FollowModule;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;
import com.google.maps.fuel.MapsProto;

import org.joda.time.format.DateTimeFormat;

import javax.annotation.Nullable;
import javax.inject.Inject;

import dagger.Lazy;

/**
 * View model of the Followed Page card.
 */
public final class FollowCardViewModel implements FollowCardModel {

  static {
    DateTimeFormat.forPattern("MM/dd/yyyy");
  }

  public final Activity activity;
  public final FollowedPlacesManager followManager;
  public final Binder2 viewFactory;
  /**
   * Dagger Lazy, so no EventLogger is obtained until get() is first called on it.
   */
  public final Lazy<EventLogger> eventDispatcher;
  /**
   * Optional; while it is null, onPrimaryClicked only returns.
   */
  public Runnable onPrimaryClick;
  @Nullable
  public MapsProto mapsProto;
  /**
   * Must stay non-null, because hasUrl calls isEmpty on it directly; the empty default makes
   * hasUrl false.
   */
  public String url = "";
  public Ue3LoggingParams titleColor = Ue3LoggingParams.EMPTY;
  public Ue3LoggingParams subtitleColor = Ue3LoggingParams.EMPTY;
  public Ue3LoggingParams buttonColor = Ue3LoggingParams.EMPTY;
  public CharSequence title = "";
  public CharSequence subtitle = "";
  @Nullable
  public Place imageSource;
  @Nullable
  public ImageModel primaryImage;
  @Nullable
  public ImageModel secondaryImage;
  @Nullable
  public ImageModel tertiaryImage;

  @Inject
  public FollowCardViewModel(Activity activity, Clock clock, FollowedPlacesManager followedPlacesManager, FollowModule followModule, Binder2 binder2, Lazy<EventLogger> lazy) {
    this.activity = activity;
    this.followManager = followedPlacesManager;
    this.viewFactory = binder2;
    this.eventDispatcher = lazy;
  }

  @Override
  public final Boolean hasUrl() {
    // Gives true only for a non-empty url, so the default "" gives false and a null url would
    // throw here. onUrlClicked, by contrast, accepts null through Strings.isNullOrEmpty.
    return Boolean.valueOf(!this.url.isEmpty());
  }

  @Override
  public final DefaultInstanceHolder onPrimaryClicked() {
    // A null callback is skipped, so a click that comes before one is assigned is ignored.
    if (onPrimaryClick != null) {
      onPrimaryClick.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onUrlClicked() {
    String string = this.url;
    ActivityLauncher launcher = new ActivityLauncher(this.activity);
    // A null or empty url launches nothing, and the method still returns the shared instance.
    if (!Strings.isNullOrEmpty(string)) {
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      // The color is read through the launcher's context and stored as the custom tab toolbar
      // color extra on the intent in builder.b, before the tab is launched.
      int color = launcher.context.getResources().getColor(R.color.quantum_googblue500);
      Intent intent = builder.b;
      String str = "android.support.customtabs.extra.TOOLBAR_COLOR";
      intent.putExtra(str, color);
      if (!Strings.isNullOrEmpty(string)) {
        // Hands the launch to ActivityLauncher, passing the url alongside the CustomTabsRunnable
        // for its fallback path.
        launcher.runWithFallback(new CustomTabsRunnable(launcher, builder, string), string);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onSecondaryClicked() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getTitle() {
    return this.title;
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.subtitle;
  }

  @Override
  public final Ue3LoggingParams getSubtitleLoggingParams() {
    // Returns the logging params held in subtitleColor, which are EMPTY until a caller assigns
    // them.
    return this.subtitleColor;
  }

  @Override
  public final Ue3LoggingParams getCardLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Ue3LoggingParams getButtonLoggingParams() {
    return this.buttonColor;
  }

  @Override
  @Nullable
  public final ImageModel getPrimaryImage() {
    return null;
  }

  @Override
  @Nullable
  public final ImageModel getSecondaryImage() {
    return null;
  }

  @Override
  @Nullable
  public final ImageModel getTertiaryImage() {
    return null;
  }

  @Override
  public final CharSequence getDescription() {
    throw new NullPointerException();
  }

  @Override
  public final CharSequence getSecondaryDescription() {
    throw new NullPointerException();
  }

  @Override
  public final String getPrimaryLabel() {
    throw new NullPointerException();
  }

  @Override
  public final String getSecondaryLabel() {
    throw new NullPointerException();
  }
}
