/*
 * Fills the fields of a LocationSharingScreen with server parameters and a logger from the parent
 * component, the component's send kit, and new default objects. The parent getters are
 * null-checked in order, so a null throws before the later fields are set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ui.LocationSharingDefaults;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingScreen;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.sharing.common.SharingDefaults;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

final class LocationSharingMembersInjector
  implements dagger.a.b_2 {

  private final AppComponentImpl component;

  @Override
  public final void a(Object location_sharing) {
    // The argument must be a LocationSharingScreen, otherwise the cast throws ClassCastException.
    LocationSharingScreen screen = ((LocationSharingScreen)location_sharing);

    ServerParameters serverParameters = this.component.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException(
        String.valueOf("Cannot return null from a non-@Nullable component method"));
    }
    screen.serverParameters = serverParameters;

    AnalyticsLogger logger = this.component.parentComponent.getLogger();
    if (logger == null) {
      throw new NullPointerException(
        String.valueOf("Cannot return null from a non-@Nullable component method"));
    }
    screen.logger = logger;

    // sendKit comes from the component itself, not from the parent component.
    screen.sendKit = component.sendKit();

    // Each injection creates new LocationSharingDefaults and SharingDefaults objects, so no
    // defaults instance is shared between screens.
    LocationSharingDefaults defaults = new LocationSharingDefaults();
    screen.defaults = defaults;

    screen.sharingDefaults = new SharingDefaults();
  }

  /* package */ LocationSharingMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

}
