/*
 * Holds the OfferingEditorFragment to be injected and, once it is set, builds an
 * OfferingEditorMembersInjector for the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.module.OfferingEditorInjectorBuilder;
import com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment;

final class ReviewOfferingsComponentBuilder extends OfferingEditorInjectorBuilder {
  @Override
  public final dagger.a.b_2 a() {
    // Throws IllegalStateException naming the fragment class when the setter was never called. The
    // stored fragment is not handed to the injector.
    if (this.offerings == null) {
      throw new IllegalStateException(
          String.valueOf(OfferingEditorFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new OfferingEditorMembersInjector(component);
  }

  @Override
  public final void a(Object module) {
    OfferingEditorFragment fragment = (OfferingEditorFragment) module;
    // A null fragment is rejected here, so the check in the build method only fires when this
    // setter is skipped.
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.offerings = fragment;
  }

  ReviewOfferingsComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private OfferingEditorFragment offerings;

  private final ActivityComponentImpl component;
}
