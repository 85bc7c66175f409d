/*
 * Builds TrafficUpdatePopupController objects. The manager, resources and binder come from three
 * stored wrappers on each create call, and the two logging elements come from the caller. Every
 * value is null-checked, so a missing one fails with its index.
 */
package com.google.android.apps.gmm.directions.ui;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.dk;

public final class TrafficUpdatePopupControllerFactory {

  /** Manager that shows and hides the bottom popup. */
  private final f.b.b_2<BottomPopupManager> bottomPopupManagerProvider;
  /** Resources for accessing strings. */
  private final f.b.b_2<Resources> resourcesProvider;
  /** Curvular binder used to inflate and bind the popup layout. */
  private final f.b.b_2<dh> binderProvider;

  @f.b.a_2
  public TrafficUpdatePopupControllerFactory(
      f.b.b_2<BottomPopupManager> bottomPopupManagerProvider,
      f.b.b_2<Resources> resourcesProvider,
      f.b.b_2<dh> binderProvider) {
    // These checks run at construction, so a null wrapper fails here instead of on the first
    // create call.
    this.bottomPopupManagerProvider = checkNotNull(
        bottomPopupManagerProvider, 1);
    this.resourcesProvider = checkNotNull(
        resourcesProvider, 2);
    this.binderProvider = checkNotNull(
        binderProvider, 3);
  }

  public TrafficUpdatePopupController create(dk elementValue,
      dk secondaryElementValue) {
    // a() is called anew on every create call. Indices 1 to 5 follow the controller's constructor
    // order, so a null secondaryElementValue reports index 5.
    return new TrafficUpdatePopupController(
        checkNotNull(this.bottomPopupManagerProvider.a(), 1),
        checkNotNull(this.resourcesProvider.a(), 2),
        checkNotNull(this.binderProvider.a(), 3),
        checkNotNull(elementValue, 4), checkNotNull(secondaryElementValue, 5));
  }

  private static <T> T checkNotNull(T arg, int argNumber) {
    // A local copy of the same check keeps this factory independent of other classes.
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argNumber);
    }
    return arg;
  }
}
