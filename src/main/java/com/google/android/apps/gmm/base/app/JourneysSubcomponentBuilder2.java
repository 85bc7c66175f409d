/*
 * Holds the JourneysFragment given to a(Object) and, once it is set, returns a
 * JourneysMembersInjector2 on the same activity component. Calling a() first throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.JourneysFragmentSubcomponent;
import com.google.android.apps.gmm.locationsharing.ui.journeys.JourneysFragment;
import dagger.a.b_2;

final class JourneysSubcomponentBuilder2
extends
  JourneysFragmentSubcomponent {

  private final ActivityComponentImpl component;

  private JourneysFragment journeysTarget;

  JourneysSubcomponentBuilder2(
      ActivityComponentImpl component) {
    super();
    this.component = component;
  }

  @Override
  public final b_2 a() {
    // Guards the call order; the message carries the canonical name of JourneysFragment.
    if (this.journeysTarget == null) {
      throw new IllegalStateException(
          JourneysFragment.class.getCanonicalName()
              + " must be set");
    }
    return new JourneysMembersInjector2(
        this.component);
  }

  @Override
  public final void a(Object journeysTarget) {
	  JourneysFragment fragment = (JourneysFragment) journeysTarget;
    // Rejects null after the cast, which lets null through, so the target field is only ever set
    // to a fragment.
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.journeysTarget = fragment;
  }
}
