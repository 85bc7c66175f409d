/*
 * Builds the member injector for a DayDetails screen: seedInstance must first receive a non-null
 * DayDetails, or build throws IllegalStateException. The seeded object only proves that a seed
 * happened; build hands the injector just the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetails;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsInjectorBuilder;
import dagger.android.AndroidInjector;

final class DayDetailsBuilder extends DayDetailsInjectorBuilder {
  private final ActivityComponentImpl component;

  private DayDetails dayDetails;

  DayDetailsBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public AndroidInjector build() {
    if (dayDetails == null) {
      throw new IllegalStateException(DayDetails.class.getCanonicalName() + " must be set");
    }
    return new DayDetailsMembersInjector(component);
  }

  @Override
  public void seedInstance(Object dayDetails) {
    // An argument that is not a DayDetails fails here with ClassCastException, before the null
    // check runs.
    DayDetails details = (DayDetails) dayDetails;
    if (details == null) {
      throw new NullPointerException();
    }
    this.dayDetails = details;
  }
}
