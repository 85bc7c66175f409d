/*
 * Holds the OfferingDetailsFragment to be injected and, once it is set, builds an
 * OfferingsComponentImpl tied to the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.module.OfferingDetailsInjectorBuilder;
import com.google.android.apps.gmm.ugc.offerings.OfferingDetailsFragment;

final class OfferingsComponentBuilder extends OfferingDetailsInjectorBuilder {
  @Override
  public final dagger.a.b_2 a() {
    // Throws IllegalStateException naming the fragment class when the setter was never called. The
    // fragment itself is not handed to the built component.
    if (this.offerings == null) {
      throw new IllegalStateException(
          String.valueOf(OfferingDetailsFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new OfferingsComponentImpl(this.component);
  }

  @Override
  public final void a(Object module) {
    OfferingDetailsFragment fragment = (OfferingDetailsFragment) module;
    // A null fragment is rejected here, so the check in the build method only fires when this
    // setter is skipped.
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.offerings = fragment;
  }

  OfferingsComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private OfferingDetailsFragment offerings;

  private final ActivityComponentImpl component;
}
