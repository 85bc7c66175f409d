/*
 * Creates PlaceAdViewModelImpl instances for callers such as PlaceAdPresenter. The caller supplies
 * the per-card badge, the log-event flag and an optional click handler, and the remaining
 * collaborators come from injected providers. The providers are checked for null once, at
 * construction. Each createViewModel call then asks every provider for a fresh instance and checks
 * that result too, so a missing dependency surfaces as a NullPointerException that carries an
 * argument index.
 */
package com.google.android.apps.gmm.place.adcard.model;

import android.app.Activity;

import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.display.listeners.ViewState;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for PlaceAdViewModelImpl objects. */
public final class PlaceAdViewModelFactory {

  private final Provider<SheetController> hostProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<ViewState> accountStateProvider;
  private final Provider<AdBlockingPopupMenuFactory> whyThisAdStateProvider;
  private final Provider<AdBadgeSpanner> formatterProvider;

  @Inject
  public PlaceAdViewModelFactory(
      Provider<SheetController> hostProvider,
      Provider<Activity> activityProvider,
      Provider<ViewState> accountStateProvider,
      Provider<AdBlockingPopupMenuFactory> whyThisAdStateProvider,
      Provider<AdBadgeSpanner> formatterProvider) {
    // The indices 1 to 5 here follow this constructor's parameter order.
    this.hostProvider = checkNotNull(hostProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
    this.accountStateProvider = checkNotNull(accountStateProvider, 3);
    this.whyThisAdStateProvider = checkNotNull(whyThisAdStateProvider, 4);
    this.formatterProvider = checkNotNull(formatterProvider, 5);
  }

  public final PlaceAdViewModelImpl createViewModel(
      BadgeViewModel badge,
      boolean useAltLogEvent,
      @Nullable Runnable clickHandler) {
    // Indices follow the positions of PlaceAdViewModelImpl's constructor parameters. Indices 2 and
    // 3 are skipped because the flag is a primitive and the click handler may be null. A null from
    // hostProvider, for example, reports index 4.
    return new PlaceAdViewModelImpl(
        checkNotNull(badge, 1),
        useAltLogEvent,
        clickHandler,
        checkNotNull(this.hostProvider.get(), 4),
        checkNotNull(this.activityProvider.get(), 5),
        checkNotNull(this.accountStateProvider.get(), 6),
        checkNotNull(this.whyThisAdStateProvider.get(), 7),
        checkNotNull(this.formatterProvider.get(), 8));
  }

  /**
   * Returns its argument unchanged, so values can be checked inline while they are being passed
   * along.
   */
  private static <T> T checkNotNull(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable.")
              .append(" Argument index: ")
              .append(argIndex)
              .toString());
    }
    return arg;
  }
}
