/*
 * Holds ten injected providers as public fields. The constructor checks each provider in parameter
 * order and fails fast through checkArgumentNotNull, whose message carries the 1-based argument
 * index. Only the providers themselves are checked here, not the values they supply.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import android.app.Activity;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.views.support.ViewSupport;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.transitline.network.TransitLineRequester;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the injected providers; every argument must be non-null. */
public final class TransitLineFactory {
  /**
   * The fields are public and final, so callers read the providers directly and call get() each
   * time they need a value.
   */
  public final Provider<Activity> activityProvider;
  public final Provider<ScheduledRefresherFactory> cardProvider;
  public final Provider<DefaultBase> viewProvider;
  public final Provider<ViewSupport> viewModelProvider;
  public final Provider<TransitLineRequester> transitionProvider;
  public final Provider<TransitLineItemFactory> presenterProvider;
  public final Provider<TransitLineOverlay> labelProvider;
  public final Provider<OverlayManager> stationProvider;
  public final Provider<ExecutorProvider> loggerProvider;
  public final Provider<Clock> clockProvider;

  @Inject
  public TransitLineFactory(Provider<Activity> activityProvider, Provider<ScheduledRefresherFactory> cardProvider, Provider<DefaultBase> viewProvider, Provider<ViewSupport> viewModelProvider, Provider<TransitLineRequester> transitionProvider, Provider<TransitLineItemFactory> presenterProvider, Provider<TransitLineOverlay> labelProvider, Provider<OverlayManager> stationProvider, Provider<ExecutorProvider> loggerProvider, Provider<Clock> clockProvider) {
    // Indices run from 1 to 10 in constructor order, so a null clockProvider is reported as
    // argument index 10.
    this.activityProvider = checkArgumentNotNull(activityProvider, 1);
    this.cardProvider = checkArgumentNotNull(cardProvider, 2);
    this.viewProvider = checkArgumentNotNull(viewProvider, 3);
    this.viewModelProvider = checkArgumentNotNull(viewModelProvider, 4);
    this.transitionProvider = checkArgumentNotNull(transitionProvider, 5);
    this.presenterProvider = checkArgumentNotNull(presenterProvider, 6);
    this.labelProvider = checkArgumentNotNull(labelProvider, 7);
    this.stationProvider = checkArgumentNotNull(stationProvider, 8);
    this.loggerProvider = checkArgumentNotNull(loggerProvider, 9);
    this.clockProvider = checkArgumentNotNull(clockProvider, 10);
  }

  /**
   * Returns the reference unchanged so it can be assigned inline. On null it throws a
   * NullPointerException whose message names the argument index, and it has no other effect.
   * Example: checkArgumentNotNull(null, 3) throws with a message ending in "Argument index: 3".
   */
  public static <T> T checkArgumentNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
