/*
 * Adapts a journey-sharing delegate into the guided-navigation menu's view model. State flags are
 * fixed at construction and the getters expose them. The active flag picks the start or stop
 * variant of the sharing text, icon, click action and logging parameters. Every click handler
 * forwards to one delegate method and returns the shared DefaultInstanceHolder instance. All
 * fields are final, so a different state needs a new item.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import android.graphics.PorterDuff;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** Intermediate view model for handling JourneySharingMenuItem data and actions. */
public final class JourneySharingMenuItem implements GuidedNavMenuModel {

  private final JourneySharingActions delegate;
  private final boolean visible;
  private final boolean active;
  private final boolean started;
  private final boolean stopped;
  private final boolean sharing;

  /**
   * Parameter order differs from field declaration order, with active last, so callers passing
   * positional booleans must follow this list. A null delegate throws NullPointerException, and
   * started together with stopped throws IllegalArgumentException, in both cases before any field
   * after delegate is set.
   */
  public JourneySharingMenuItem(
      JourneySharingActions delegate,
      boolean visible,
      boolean started,
      boolean stopped,
      boolean sharing,
      boolean active) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    this.delegate = delegate;
    this.visible = visible;
    if (started && stopped) {
      throw new IllegalArgumentException();
    }
    this.started = started;
    this.stopped = stopped;
    this.sharing = sharing;
    this.active = active;
  }

  /**
   * The sharing flag is only reported here and autoboxed. Text, icon, click and logging all switch
   * on active instead.
   */
  @Override
  public final Boolean isSharing() {
    return this.sharing;
  }

  @Override
  public final Boolean isVisible() {
    return this.visible;
  }

  @Override
  public final Boolean isStarted() {
    return this.started;
  }

  @Override
  public final Boolean isStopped() {
    return this.stopped;
  }

  /**
   * Returns the same cached resource whatever the flags are.
   */
  @Override
  public final TextSource getRemoveNextStopText() {
    return AndroidResource.cachedString(R.string.MENU_REMOVE_NEXT_STOP);
  }

  @Override
  public final TextSource getJourneySharingText() {
    return this.active
        ? AndroidResource.cachedString(R.string.CAR_MENU_STOP_JOURNEY_SHARING)
        : AndroidResource.cachedString(R.string.CAR_MENU_START_JOURNEY_SHARING);
  }

  /**
   * When inactive, the same person-share drawable is tinted with one of two colors for day and
   * night using SRC_IN. When active, a focusable day/night icon is built from four color
   * arguments.
   */
  @Override
  public final DrawableValue getJourneySharingIcon() {
    DrawableValue drawable;
    if (!this.active) {
      int res = R.drawable.car_only_ic_person_share;
      drawable =
          new DayNightDrawable(
              AndroidResource.tintedDrawable(
                  res, new ColorValue(-570425344), PorterDuff.Mode.SRC_IN),
              AndroidResource.tintedDrawable(
                  res, new ColorValue(-1493172225), PorterDuff.Mode.SRC_IN));
    } else {
      drawable =
          CarIcons.focusableDayNightIcon(
              R.drawable.car_only_ic_person_share,
              -13408298,
              -12417548,
              -14002490,
              -1118482);
    }
    return drawable;
  }

  @Override
  public final DefaultInstanceHolder onMuteClicked() {
    this.delegate.onMute();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onAlternatesClicked() {
    this.delegate.onAlternates();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onDestinationListClicked() {
    this.delegate.onDestinationList();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Acts as a toggle: active true calls stopSharing and false calls startSharing. This matches the
   * stop or start label from getJourneySharingText, so the label names the action taken.
   */
  @Override
  public final DefaultInstanceHolder onJourneySharingClicked() {
    if (this.active) {
      this.delegate.stopSharing();
    } else {
      this.delegate.startSharing();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onSearchClicked() {
    this.delegate.onSearch();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onRemoveStopClicked() {
    this.delegate.onRemoveStop();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Active picks the set-parameters event code and inactive picks the confirm code. The check only
   * logs an error when server EI, server VED and the leaf element are all absent, and the params
   * are returned either way.
   */
  @Override
  public final Ue3LoggingParams getJourneySharingUe3Params() {
    Ue3LoggingParams params;
    if (this.active) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.SHARE_JOURNEY_SET_PARAMETERS_CODE;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.SHARE_JOURNEY_CONFIRM_CODE;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }
}
