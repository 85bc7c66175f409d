/*
 * Builds OfferingAnnotationPresenter instances from injected providers. Each create call draws a
 * fresh context, activity and controller from the providers and rejects any null with a
 * NullPointerException that names the argument by index.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OfferingAnnotationPresenterFactory {
  @Inject
  public OfferingAnnotationPresenterFactory(
      Provider<DefaultBase> context,
      Provider<s> activity,
      Provider<OfferingsController> controller) {
    this.viewContextProvider = checkNotNull(context, 1);
    this.activityProvider = checkNotNull(activity, 2);
    this.controllerProvider = checkNotNull(controller, 3);
  }

  public final OfferingAnnotationPresenter create() {
    return new OfferingAnnotationPresenter(
        checkNotNull(viewContextProvider.get(), 1),
        checkNotNull(activityProvider.get(), 2),
        checkNotNull(controllerProvider.get(), 3));
  }

  private final Provider<DefaultBase> viewContextProvider;
  private final Provider<s> activityProvider;
  private final Provider<OfferingsController> controllerProvider;

  /**
   * Throws when a provider or a provided value is null. The index (1 context, 2 activity, 3
   * controller) identifies the argument, so a null activity gives "Argument index: 2".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable."
              + " Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
