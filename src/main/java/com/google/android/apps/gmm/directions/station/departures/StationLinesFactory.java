/*
 * Stores four providers, for the application, account manager, curvular base and overlay manager,
 * which match the types StationLinesController's constructor takes besides its change listener.
 * Each provider is rejected at construction when null, so the final fields never hold null.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Application;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.libraries.curvular.az;

/**
 * Holds the providers of an application, an account manager, a curvular base and an overlay
 * manager.
 */
public final class StationLinesFactory {
  public final f.b.b_2<Application> applicationProvider;
  public final f.b.b_2<AccountManager2> accountManagerProvider;
  public final f.b.b_2<az> curvularProvider;
  public final f.b.b_2<OverlayManager> overlayManagerProvider;

  @f.b.a_2
  public StationLinesFactory(
      f.b.b_2<Application> applicationProvider,
      f.b.b_2<AccountManager2> accountManagerProvider,
      f.b.b_2<az> curvularProvider,
      f.b.b_2<OverlayManager> overlayManagerProvider) {
    // The number passed is the argument's one-based position, which ends up in the exception
    // message.
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.accountManagerProvider = checkNotNull(accountManagerProvider, 2);
    this.curvularProvider = checkNotNull(curvularProvider, 3);
    this.overlayManagerProvider = checkNotNull(overlayManagerProvider, 4);
  }

  static <T> T checkNotNull(T reference, int argumentIndex) {
    // A non-null reference is returned unchanged; the StringBuilder capacity only sizes the
    // message buffer.
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
