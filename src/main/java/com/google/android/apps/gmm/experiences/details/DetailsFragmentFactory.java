/*
 * Creates an ExperienceDetailsFragment for one option, packing the option and an optional route
 * response into its argument bundle and also setting the option directly on the fragment.
 */
package com.google.android.apps.gmm.experiences.details;

import android.os.Bundle;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetOption;
import com.google.maps.fuel.RouteResponse;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class DetailsFragmentFactory {

  private final ClockProvider eventDispatcher;

  @Inject
  public DetailsFragmentFactory(ClockProvider eventDispatcher) {
    this.eventDispatcher = eventDispatcher;
  }

  public final ExperienceDetailsFragment newFragment(
      ExperienceSheetOption option, @Nullable RouteResponse routeResponse) {
    ExperienceDetailsFragment fragment = new ExperienceDetailsFragment();
    Bundle bundle = new Bundle();

    // A null response adds nothing to the bundle; otherwise its bytes are keyed by its runtime
    // class name, so a reader must look it up under that same name.
    if (routeResponse != null) {
      String name = routeResponse.getClass().getName();
      bundle.putByteArray(name, routeResponse.toByteArray());
    }
    eventDispatcher.dispatch(bundle, "option", new ResultCallback(null, option, true, true));
    fragment.setArguments(bundle);
    fragment.experience = option;
    return fragment;
  }
}
